/*
 * Routes lifecycle events to MyObserver through direct calls instead of annotation lookup at
 * runtime. callMethods runs connectListener on ON_RESUME and disconnectListener on ON_DESTROY, and
 * ignores every other event. If a MethodCallsLogger is passed, each method runs only when
 * approveCall("name", 1) agrees; with a null logger it runs unconditionally.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class TeamNickNameFragment_MyObserver_LifecycleAdapter implements GeneratedAdapter {
    final TeamNickNameFragment.MyObserver mReceiver;

    TeamNickNameFragment_MyObserver_LifecycleAdapter(TeamNickNameFragment.MyObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // MyObserver declares no ON_ANY handlers, so calls made for the any-event pass do nothing.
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
            if (!hasLogger || logger.approveCall("disconnectListener", 1)) {
                mReceiver.disconnectListener();
            }
            return;
        }
    }
}
