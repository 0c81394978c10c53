/*
 * Binds each chat-room member to an online_people_item row, showing a role badge, an avatar loaded
 * from the member's URL and the nickname. The NIM UI kit's BaseQuickAdapter owns the member list
 * and the row holders, and it calls convert once for each row it binds. This class keeps no state
 * of its own, so every row is rebuilt from its ChatRoomMember alone.
 */
package bririvan.com.dingchat.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.widget.ChatRoomImageView;

import java.util.List;

public class ChatRoomOnlinePeopleAdapter extends BaseQuickAdapter<ChatRoomMember,BaseViewHolder> {


    public ChatRoomOnlinePeopleAdapter(RecyclerView recyclerView,List<ChatRoomMember> data) {
        super(recyclerView,R.layout.online_people_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember roomMember, int position, boolean isScrolling) {
        View view = helper.getConvertView();
        // The touch background is set again on every bind because row views are reused.
        view.setBackgroundResource(R.drawable.nim_touch_bg);
        ImageView ivIdentity = helper.getView(R.id.identity_image);
        // A creator gets the master badge and an admin gets the admin badge. Every other member
        // type hides the badge, which also clears a badge left on a reused row.
        if(roomMember.getMemberType() == MemberType.CREATOR) {
            ivIdentity.setVisibility(View.VISIBLE);
            Drawable drawable = helper.getContext().getResources().getDrawable(R.drawable.nim_master_icon);
            ivIdentity.setImageDrawable(drawable);
        }  else if(roomMember.getMemberType() == MemberType.ADMIN) {
            ivIdentity.setVisibility(View.VISIBLE);
            Drawable drawable = helper.getContext().getResources().getDrawable(R.drawable.nim_admin_icon);
            ivIdentity.setImageDrawable(drawable);
        } else {
            ivIdentity.setVisibility(View.GONE);
        }
        ChatRoomImageView ivUserHeadIcon = helper.getView(R.id.user_head);
        ivUserHeadIcon.loadAvatarByUrl( roomMember.getAvatar());
        // TextUtils.isEmpty treats null as empty, so both a null and an empty nick show as "".
        helper.setText(R.id.user_name, TextUtils.isEmpty(roomMember.getNick()) ? "": roomMember.getNick());
    }
}
