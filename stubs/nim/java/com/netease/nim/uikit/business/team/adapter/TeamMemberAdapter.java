// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.team.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;

import java.util.List;

/** Team member tiles (plus "add" and "more" tiles), each drawn by the view holder class the delegate names. */
public class TeamMemberAdapter extends BaseAdapter {
    public enum TeamMemberItemTag { NORMAL, ADD, MORE }

    public static class TeamMemberItem {
        private final TeamMemberItemTag tag;
        private final String tid, account, desc;

        /** desc: "owner", "admin" or null. */
        public TeamMemberItem(TeamMemberItemTag tag, String tid, String account, String desc) {
            this.tag = tag;
            this.tid = tid;
            this.account = account;
            this.desc = desc;
        }

        public TeamMemberItemTag getTag() {
            return tag;
        }

        public String getTid() {
            return tid;
        }

        public String getAccount() {
            return account;
        }

        public String getDesc() {
            return desc;
        }
    }

    public interface AddMemberCallback {
        void onAddMember();
    }

    public interface ShowTotalMemberCallback {
        void ShowMembers();
    }

    /** Not offered by this grid (members are removed from the member info screen). */
    public interface RemoveMemberCallback {
        void onRemoveMember(String account);
    }

    private final Context context;
    private final List<TeamMemberItem> items;
    private final TAdapterDelegate delegate;
    private final AddMemberCallback addMemberCallback;
    private final ShowTotalMemberCallback showTotalMemberCallback;
    private TeamMemberHolder.TeamMemberHolderEventListener eventListener;

    /**
     * The removeMemberCallback argument is dropped here, so no tile ever calls it; the UIKit's
     * TeamMemberAdapter keeps it and calls it from member tiles in its delete mode.
     */
    public TeamMemberAdapter(Context context, List<TeamMemberItem> items, TAdapterDelegate delegate, RemoveMemberCallback removeMemberCallback,
                             AddMemberCallback addMemberCallback, ShowTotalMemberCallback showTotalMemberCallback) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
        this.addMemberCallback = addMemberCallback;
        this.showTotalMemberCallback = showTotalMemberCallback;
    }

    public void setEventListener(TeamMemberHolder.TeamMemberHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public TeamMemberHolder.TeamMemberHolderEventListener getEventListener() {
        return eventListener;
    }

    public AddMemberCallback getAddMemberCallback() {
        return addMemberCallback;
    }

    public ShowTotalMemberCallback getShowTotalMemberCallback() {
        return showTotalMemberCallback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return delegate.getViewTypeCount();
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TViewHolder holder;
        if (convertView == null) {
            try {
                holder = delegate.viewHolderAtPosition(position).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            holder.init(context, this);
            convertView = holder.inflate();
            convertView.setTag(holder);
        } else {
            holder = (TViewHolder) convertView.getTag();
        }
        holder.refresh(items.get(position));
        return convertView;
    }
}
