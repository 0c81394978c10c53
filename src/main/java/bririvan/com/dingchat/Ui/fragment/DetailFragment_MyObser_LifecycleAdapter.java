/*
 * Routes lifecycle events to a DetailFragment.MyObser. Only ON_DESTROY reaches it, as a call to
 * onDestory, and every other event and any onAny pass do nothing.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class DetailFragment_MyObser_LifecycleAdapter implements GeneratedAdapter {

    final DetailFragment.MyObser mReceiver;

    DetailFragment_MyObser_LifecycleAdapter(DetailFragment.MyObser receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Without a logger the call is always made; with one, approveCall must agree first, so
            // the logger can refuse a repeat call for the same event.
            if (!hasLogger || logger.approveCall("onDestory", 1)) {
                mReceiver.onDestory();
            }
            return;
        }
    }
}
