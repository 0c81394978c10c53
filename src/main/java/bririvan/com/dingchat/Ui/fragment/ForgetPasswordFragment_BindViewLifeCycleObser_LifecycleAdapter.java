/*
 * Routes lifecycle events to a BindViewLifeCycleObser. ON_RESUME calls onReBind, ON_DESTROY calls
 * onUnSubscirebe with the owner, and every other event does nothing.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class ForgetPasswordFragment_BindViewLifeCycleObser_LifecycleAdapter implements GeneratedAdapter {
    final ForgetPasswordFragment.BindViewLifeCycleObser mReceiver;

    ForgetPasswordFragment_BindViewLifeCycleObser_LifecycleAdapter(ForgetPasswordFragment.BindViewLifeCycleObser
                                                                           receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The observer declares no method for the any-event case, so such calls return at once.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger present, the call runs only if the logger approves this method name
            // and type number. Without a logger, it always runs.
            if (!hasLogger || logger.approveCall("onReBind", 1)) {
                mReceiver.onReBind();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onUnSubscirebe", 2)) {
                mReceiver.onUnSubscirebe(owner);
            }
            return;
        }

    }
}
