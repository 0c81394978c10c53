// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

/** A list row: made by its adapter (public no-arg constructor), which sets context and adapter, then calls inflate once and refresh per item. */
public abstract class TViewHolder {
    protected Context context;
    protected BaseAdapter adapter;

    public void init(Context context, BaseAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public abstract View inflate();

    public abstract void refresh(Object item);
}
