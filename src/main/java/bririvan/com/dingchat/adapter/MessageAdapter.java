/*
 * Renders the recent-contact list. For each RecentContact it shows a display name, the last
 * message text, an avatar, a formatted time and an unread badge. Person-to-person sessions use
 * user info and a buddy avatar, and team sessions use team data. For the avatar, any session that
 * is not P2P is treated as a team. The chad BaseQuickAdapter holds the list and calls convert once
 * per row.
 */
package bririvan.com.dingchat.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Util.TimeUtil;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<RecentContact,BaseViewHolder> {
    Context context;
    public MessageAdapter(Context context, int layoutResId, @Nullable List<RecentContact> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,RecentContact item) {
        // Only P2P and Team sessions set a name here; any other session type does not write
        // tv_user_name in this bind.
        switch (item.getSessionType()) {
            case P2P:
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(item.getContactId());
                // If no user info is found, the contact's account is shown in place of the name.
                helper.setText(R.id.tv_user_name,userInfo != null ?  ""+userInfo.getName() : item.getContactId());
                break;
            case Team:
                Team team = NIMClient.getService(TeamService.class).queryTeamBlock(item.getContactId());
                // A team that is not cached locally shows by its ID.
                helper.setText(R.id.tv_user_name,team != null ? ""+ team.getName() : item.getContactId());
                break;
        }
        helper.setText(R.id.tv_user_message, item.getContent());
        HeadImageView imageView  = helper.itemView.findViewById(R.id.iv_icon_user);
        // Any session that is not P2P takes the team-icon path, with the team fetched from the UI
        // kit's team provider.
        if (item.getSessionType() == SessionTypeEnum.P2P){
            imageView.loadBuddyAvatar(item.getContactId());
        }else {
            imageView.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(item.getContactId()));
        }
        // The contact's time is in milliseconds, and TimeUtil turns it into the displayed date
        // text.
        helper.setText(R.id.tv_time, TimeUtil.getDateTimeFromMillisecond(item.getTime()));

        // The badge is set to GONE when nothing is unread, so a recycled row does not keep an
        // earlier count. Three unread messages show as "3".
        if (item.getUnreadCount() > 0){
            helper.itemView.findViewById(R.id.tv_unreadtime).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_unreadtime,""+item.getUnreadCount());
        }else {
            helper.itemView.findViewById(R.id.tv_unreadtime).setVisibility(View.GONE);
        }
    }
}
