/*
 * Passes lifecycle events to SignatureFragment.MyObserver through direct method calls. ON_RESUME
 * runs connectListener, ON_DESTROY runs disconnectListener, and any other event does nothing.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

/**
 * Generated adapter to avoid reflection.
 */
public class SignatureFragment_MyObserver_LifecycleAdapter implements GeneratedAdapter {

    final SignatureFragment.MyObserver mReceiver;

    SignatureFragment_MyObserver_LifecycleAdapter(SignatureFragment.MyObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The observer declares no ON_ANY method, so the pass for any-event handlers returns at
        // once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, approveCall decides whether connectListener may run for this event;
            // without a logger it always runs.
            if (!hasLogger || logger.approveCall("connectListener", 1)) {
                mReceiver.connectListener();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The same logger check governs disconnectListener on destroy.
            if (!hasLogger || logger.approveCall("disconnectListener", 1)) {
                mReceiver.disconnectListener();
            }
            return;
        }
    }
}
