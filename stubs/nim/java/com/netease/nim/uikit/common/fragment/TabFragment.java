// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.common.fragment;

import android.support.v4.app.Fragment;

/** A pager tab; the hooks are called by the pager adapter and do nothing unless overridden. */
public class TabFragment extends Fragment {
    public interface State {
        boolean isCurrent(TabFragment fragment);
    }

    public void onCurrent() {
    }

    public void onLeave() {
    }

    public void onCurrentScrolled() {
    }

    public void onCurrentTabClicked() {
    }

    public void onCurrentTabDoubleTap() {
    }
}
