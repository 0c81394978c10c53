/*
 * Dispatches lifecycle events to NickNameFragment.MyObserver. ON_RESUME calls connectListener,
 * ON_DESTROY calls disconnectListener, and every other event does nothing.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class NickNameFragment_MyObserver_LifecycleAdapter implements GeneratedAdapter {
    final NickNameFragment.MyObserver receiver;

    NickNameFragment_MyObserver_LifecycleAdapter(NickNameFragment.MyObserver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // MyObserver has no ON_ANY handler, so the any-event pass returns at once.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is present, approveCall lets each method run only once for this event,
            // even if it is reached through more than one adapter. Without a logger, the call is
            // made directly.
            if (!hasLogger || logger.approveCall("connectListener", 1)) {
                receiver.connectListener();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("disconnectListener", 1)) {
                receiver.disconnectListener();
            }
            return;
        }
    }
}
