// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** A round avatar loaded with Glide; a grey disc when there is none. */
public class HeadImageView extends ImageView {
    private static final Drawable NONE = new ColorDrawable(Color.LTGRAY);

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
        load(user == null ? null : user.getAvatar());
    }

    public void loadTeamIconByTeam(Team team) {
        load(team == null ? null : team.getIcon());
    }

    private void load(String url) {
        // A missing avatar shows here as a plain light grey disc; the UIKit's HeadImageView shows
        // its default avatar picture instead.
        Glide.with(this).load(url).apply(RequestOptions.circleCropTransform().placeholder(NONE).error(NONE)).into(this);
    }
}
