// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.contact.selector.adapter;

import android.content.Context;

import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import java.util.ArrayList;
import java.util.List;

/** Contacts to choose from, as the option says (one or several, the disabled ones not at all). */
public class ContactSelectAdapter extends ContactDataAdapter {
    private final boolean multi;
    private final List<Integer> selected = new ArrayList<>();

    public ContactSelectAdapter(Context context, Class<? extends AbsContactViewHolder<ContactItem>> holderClass, List<String> accounts, ContactSelectActivity.Option option) {
        super(context, holderClass, accounts, option.disabledAccounts);
        multi = option.multi;
    }

    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    /** Selects an enabled row, or unselects a selected one. */
    public void toggle(int position) {
        if (!isEnabled(position)) return;
        if (!selected.remove((Integer) position)) {
            if (!multi) selected.clear();
            selected.add(position);
        }
        notifyDataSetChanged();
    }

    /** The accounts selected, in the order of the rows. */
    public ArrayList<String> getSelectedAccounts() {
        ArrayList<String> l = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) if (isSelected(i)) l.add(getItem(i).getContact().getContactId());
        return l;
    }
}
