// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.team.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** A member tile built in code: avatar, name (team nick, else user name) and role; or the "add" / "more" tile. */
public class TeamMemberHolder extends TViewHolder {
    public interface TeamMemberHolderEventListener {
        void onHeadImageViewClick(String account);
    }

    private HeadImageView head;
    private TextView name;
    private TeamMemberAdapter.TeamMemberItem item;

    @Override
    public View inflate() {
        LinearLayout tile = new LinearLayout(context);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        head = new HeadImageView(context);
        tile.addView(head, new LinearLayout.LayoutParams(size, size));
        name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine();
        tile.addView(name, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tile.setOnClickListener(v -> onClick());
        return tile;
    }

    private void onClick() {
        TeamMemberAdapter a = (TeamMemberAdapter) adapter;
        switch (item.getTag()) {
            case ADD:
                if (a.getAddMemberCallback() != null) a.getAddMemberCallback().onAddMember();
                break;
            case MORE:
                if (a.getShowTotalMemberCallback() != null) a.getShowTotalMemberCallback().ShowMembers();
                break;
            default:
                if (a.getEventListener() != null) a.getEventListener().onHeadImageViewClick(item.getAccount());
        }
    }

    @Override
    public void refresh(Object o) {
        item = (TeamMemberAdapter.TeamMemberItem) o;
        switch (item.getTag()) {
            case ADD:
            case MORE:
                Glide.with(head).clear(head);
                name.setText(item.getTag() == TeamMemberAdapter.TeamMemberItemTag.ADD ? "+ 邀请" : "更多");
                break;
            default:
                head.loadBuddyAvatar(item.getAccount());
                TeamMember m = NIMClient.getService(TeamService.class).queryTeamMemberBlock(item.getTid(), item.getAccount());
                NimUserInfo u = NIMClient.getService(UserService.class).getUserInfo(item.getAccount());
                String n = m != null && m.getTeamNick() != null && !m.getTeamNick().isEmpty() ? m.getTeamNick() : u != null ? u.getName() : item.getAccount();
                // The role appears here as a text prefix on the name; the UIKit's holder instead
                // shows owner and admin marks as separate icons in its tile layout.
                String role = "owner".equals(item.getDesc()) ? "群主 " : "admin".equals(item.getDesc()) ? "管理员 " : "";
                name.setText(role + n);
        }
    }
}
