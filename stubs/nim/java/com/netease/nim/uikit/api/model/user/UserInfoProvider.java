// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

public interface UserInfoProvider {
    UserInfo getUserInfo(String account);

    List<NimUserInfo> getUserInfo(List<String> accounts);
}
