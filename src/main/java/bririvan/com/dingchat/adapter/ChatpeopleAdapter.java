/*
 * Lists chat partners as rows with a name, a signature and a buddy avatar. setData installs a list
 * of account IDs and redraws everything. Each bind reads that account's NimUserInfo from the NIM
 * UserService, so a row shows what the service holds at bind time. getItemCount gives zero until a
 * list is set.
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

public class ChatpeopleAdapter extends RecyclerView.Adapter<ChatpeopleAdapter.ChatpeopleHolder> {

    /**
     * Account IDs in display order; null before the first setData call.
     */
    List<String> userid;

    Context context;
    LayoutInflater layoutInflater;

    public ChatpeopleAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the stored reference with the caller's list, not a copy; passing null empties the
     * view.
     */
    public void setData(List<String> list){
        this.userid = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatpeopleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_chat_people, viewGroup, false);
        return new ChatpeopleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatpeopleHolder chatpeopleHolder, int i) {
        // The lookup may return null, and each use below checks for that before reading fields.
        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(userid.get(i));
        // An account whose info is not cached yet shows by its account ID.
        chatpeopleHolder.tv_user_name.setText(nimUserInfo != null ? nimUserInfo.getName() : userid.get(i));
        // The signature is only written when it is non-null and has non-space text, e.g. "  "
        // trims to length 0. Otherwise tv_sign is cleared, so a reused row shows no earlier user's.
        if (nimUserInfo != null && nimUserInfo.getSignature() != null && nimUserInfo.getSignature().trim().length()!=0) {
            chatpeopleHolder.tv_sign.setText(nimUserInfo.getSignature());
        } else {
            chatpeopleHolder.tv_sign.setText("");
        }
        // The avatar loads by account ID whether or not user info was found.
        chatpeopleHolder.iv_user_head.loadBuddyAvatar(userid.get(i));
    }

    @Override
    public int getItemCount() {
        return userid != null ? userid.size() : 0;
    }

    /**
     * Holds the views of item_chat_people. They are looked up once when the row is inflated, so
     * binds only set content.
     */
    class ChatpeopleHolder extends RecyclerView.ViewHolder {
        HeadImageView iv_user_head;
        TextView tv_user_name;
        TextView tv_location;
        TextView tv_sign;

        public ChatpeopleHolder(View itemView) {
            super(itemView);
            iv_user_head = itemView.findViewById(R.id.iv_user_head);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_sign = itemView.findViewById(R.id.tv_sign);
        }
    }
}
