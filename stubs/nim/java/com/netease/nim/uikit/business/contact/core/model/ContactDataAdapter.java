// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.contact.core.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Contact rows drawn by the given view holder class; the disabled accounts are not enabled. */
public class ContactDataAdapter extends BaseAdapter {
    private final Context context;
    private final Class<? extends AbsContactViewHolder<ContactItem>> holderClass;
    private final List<ContactItem> items = new ArrayList<>();
    private final List<String> disabled;

    /**
     * The rows are built once here from the given accounts, and each contact carries only its
     * account id, unlike NIM UIKit's adapter, which loads its items through a contact data
     * provider.
     */
    public ContactDataAdapter(Context context, Class<? extends AbsContactViewHolder<ContactItem>> holderClass, List<String> accounts, List<String> disabledAccounts) {
        this.context = context;
        this.holderClass = holderClass;
        for (String a : accounts) items.add(new ContactItem(() -> a));
        disabled = disabledAccounts;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ContactItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return !disabled.contains(items.get(position).getContact().getContactId());
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactViewHolder<ContactItem> holder;
        if (convertView == null) {
            try {
                holder = holderClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            convertView = holder.create(context);
            convertView.setTag(holder);
        } else {
            holder = (AbsContactViewHolder<ContactItem>) convertView.getTag();
        }
        holder.refresh(this, position, items.get(position));
        return convertView;
    }
}
