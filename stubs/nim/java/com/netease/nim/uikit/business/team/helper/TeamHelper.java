// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TeamHelper {
    /** The owner first, then the managers, then the others; by account within each. */
    public static Comparator<TeamMember> teamMemberComparator = (a, b) -> {
        int c = rank(a.getType()) - rank(b.getType());
        return c != 0 ? c : a.getAccount().compareTo(b.getAccount());
    };

    private static int rank(TeamMemberType type) {
        return type == TeamMemberType.Owner ? 0 : type == TeamMemberType.Manager ? 1 : 2;
    }

    /** Selecting friends to invite: the team's members are shown but cannot be chosen. */
    public static ContactSelectActivity.Option getContactSelectOption(List<String> memberAccounts) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "邀请成员";
        option.multi = true;
        option.disabledAccounts = new ArrayList<>(memberAccounts);
        return option;
    }
}
