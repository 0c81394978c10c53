// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;

/** A row of a ContactDataAdapter: made with its public no-arg constructor, inflated once, refreshed per item. */
public abstract class AbsContactViewHolder<T> {
    protected Context context;
    private View view;

    public View create(Context context) {
        this.context = context;
        return view = inflate(LayoutInflater.from(context));
    }

    public View getView() {
        return view;
    }

    public abstract void refresh(ContactDataAdapter adapter, int position, T item);

    public abstract View inflate(LayoutInflater inflater);
}
