// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** The session a chat screen shows and the screen itself, shared by its panels. */
public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }

    /** A view of the screen layout by id name (the app's layout holds the input bar), or null. */
    public static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /**
     * Adds a panel view built in code to the screen layout: in a vertical LinearLayout next to the child holding
     * anchor (before it, filling the empty container placed there or else taking the free height; or after it),
     * else into the layout itself.
     */
    public static void insert(View root, View anchor, View panel, boolean before) {
        ViewGroup group = (ViewGroup) root;
        View child = anchor;
        while (child != null && child.getParent() != group)
            child = child.getParent() instanceof View ? (View) child.getParent() : null;
        if (group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.VERTICAL && child != null) {
            int i = group.indexOfChild(child);
            View prev = before && i > 0 ? group.getChildAt(i - 1) : null;
            if (prev instanceof ViewGroup && ((ViewGroup) prev).getChildCount() == 0) {
                ((ViewGroup) prev).addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return;
            }
            group.addView(panel, before ? i : i + 1, before
                    ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            group.addView(panel, before ? 0 : -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    before ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
