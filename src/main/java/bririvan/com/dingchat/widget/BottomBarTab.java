/*
 * Tab view built in code as a centered vertical stack: a 24dp icon above an 11sp title. Its colour
 * follows the selected state, and BottomBar gives it a position and toggles that state.
 */
package bririvan.com.dingchat.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bririvan.com.dingchat.R;

/**
 * One tab of the BottomBar: an icon above a title, tinted with the primary colour when selected.
 */
public class BottomBarTab extends FrameLayout {
    private final ImageView mIcon;
    private final TextView mTitle;
    /**
     * Index set by BottomBar.addItem; it stays -1 until the tab is added.
     */
    int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        // Converts 24dp to pixels for the screen density; at density 3 this is 72 px for both
        // width and height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        layout.addView(mIcon, new LinearLayout.LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        layout.addView(mTitle);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Runs the override once so the icon and title start gray.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call records the view's selected state first; then the icon's colour filter
        // and the title's text colour get the same colour.
        super.setSelected(selected);
        int color = selected ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.GRAY;
        mIcon.setColorFilter(color);
        mTitle.setTextColor(color);
    }
}
