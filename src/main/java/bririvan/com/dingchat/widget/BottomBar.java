/*
 * Horizontal bar of tabs that tracks one selected position and reports changes to a listener. Tabs
 * are numbered in the order they are added. A click updates the selected flags and then calls the
 * listener, and a repeat click on the current tab reports a reselection instead.
 */
package bririvan.com.dingchat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of BottomBarTabs of equal width; the first tab added starts selected.
 */
public class BottomBar extends LinearLayout {
    private OnTabSelectedListener mListener;
    /**
     * Child index of the selected tab.
     */
    private int mCurrentPosition = 0;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // A tab's position is the child count before it is added; for example, the third tab added
        // gets 2.
        tab.mTabPosition = getChildCount();
        tab.setOnClickListener(v -> {
            int position = tab.mTabPosition;
            // With no listener set, a click changes nothing, not even the selection.
            if (mListener == null) return;
            if (position == mCurrentPosition) {
                mListener.onTabReselected(position);
            } else {
                // The selection moves before any callback runs, so listeners see the new state.
                // onTabSelected is called with the old position, and only after it does
                // onTabUnselected report that old position.
                int prePosition = mCurrentPosition;
                getChildAt(prePosition).setSelected(false);
                tab.setSelected(true);
                mCurrentPosition = position;
                mListener.onTabSelected(position, prePosition);
                mListener.onTabUnselected(prePosition);
            }
        });
        // Only the tab whose position equals the current one starts selected; the others get the
        // gray style.
        tab.setSelected(tab.mTabPosition == mCurrentPosition);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mListener = onTabSelectedListener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
