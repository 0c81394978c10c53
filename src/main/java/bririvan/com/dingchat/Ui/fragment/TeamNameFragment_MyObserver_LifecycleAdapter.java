/*
 * Forwards lifecycle events to TeamNameFragment.MyObserver's annotated methods. ON_RESUME calls
 * connectListener and ON_DESTROY calls disconnectListener; every other event is ignored. The onAny
 * pass returns at once because the observer declares no ON_ANY handler.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class TeamNameFragment_MyObserver_LifecycleAdapter implements GeneratedAdapter {
    final TeamNameFragment.MyObserver mReceiver;

    TeamNameFragment_MyObserver_LifecycleAdapter(TeamNameFragment.MyObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger present, the method runs only when approveCall accepts its name for
            // this event. This keeps one event from calling the same method twice.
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
