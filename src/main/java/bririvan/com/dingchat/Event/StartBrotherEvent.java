package bririvan.com.dingchat.Event;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Asks MainFragment to start targetFragment on top of the tabs; from names the posting tab.
 */
public class StartBrotherEvent {
    public SupportFragment targetFragment;
    public int from;

    public StartBrotherEvent(SupportFragment targetFragment, int from) {
        this.targetFragment = targetFragment;
        this.from = from;
    }
}
