// Stand-in for Fragmentation's SwipeBackFragment: wraps the fragment's view in a plain FrameLayout (no swipe gesture).
package me.yokeyword.fragmentation_swipeback;

import android.view.View;
import android.widget.FrameLayout;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    protected View attachToSwipeBack(View view) {
        FrameLayout layout = new FrameLayout(view.getContext());
        layout.addView(view);
        return layout;
    }
}
