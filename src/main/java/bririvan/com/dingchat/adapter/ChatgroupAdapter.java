/*
 * Lists the accounts of a group as rows that show a name and a buddy avatar. The caller passes
 * account IDs through setData, which replaces the list and redraws every row. onBindViewHolder
 * then asks the NIM UserService for each account's info on every bind, so the adapter never stores
 * names itself.
 */
package bririvan.com.dingchat.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.R;

import java.util.List;

public class ChatgroupAdapter extends RecyclerView.Adapter<ChatgroupAdapter.ChatGroupHolder> {

    /**
     * Account IDs in display order. This is null until setData is called, and getItemCount reports
     * that as zero rows.
     */
    List<String> userid;

    Context context;
    LayoutInflater layoutInflater;

    public ChatgroupAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list reference, not a copy, then redraws all rows; passing null empties
     * the view.
     */
    public void setData(List<String> list) {
        this.userid = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatGroupHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_chatgroup, viewGroup, false);
        return new ChatGroupHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatGroupHolder chatGroupHolder, int i) {
        // The user info is fetched again for each bind, so a row shows whatever the service holds
        // at that moment; an account whose info is not cached yet shows by its account ID.
        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(userid.get(i));
        chatGroupHolder.tv_user_name.setText(nimUserInfo != null ? nimUserInfo.getName() : userid.get(i));
        // The avatar is looked up by account ID, whether or not the name came from cached info.
        chatGroupHolder.iv_user_head.loadBuddyAvatar(userid.get(i));
    }

    @Override
    public int getItemCount() {
        return userid != null ? userid.size() : 0;
    }

    /**
     * Holds the two views found once per inflated row, so a bind only sets their content.
     */
    class ChatGroupHolder extends RecyclerView.ViewHolder {
        HeadImageView iv_user_head;
        TextView tv_user_name;

        public ChatGroupHolder(View itemView) {
            super(itemView);
            iv_user_head = itemView.findViewById(R.id.iv_user_head);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
