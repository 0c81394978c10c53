/*
 * Routes lifecycle events to a PhoneFragment.MyObserver. callMethods returns at once on the on-any
 * pass, calls connectListener on ON_RESUME and disconnectListener on ON_DESTROY, and ignores every
 * other event. When a MethodCallsLogger is supplied, each call runs only if approveCall accepts
 * it. Without a logger, every matching event triggers the call.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class PhoneFragment_MyObserver_LifecycleAdapter implements GeneratedAdapter {

    final PhoneFragment.MyObserver mReceiver;

    PhoneFragment_MyObserver_LifecycleAdapter(PhoneFragment.MyObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("connectListener", 1)) {
                mReceiver.connectListener();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger ||  logger.approveCall("disconnectListener", 1)) {
                mReceiver.disconnectListener();
            }
            return;
        }
    }
}
