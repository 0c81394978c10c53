/*
 * Declares team management for chats. Edits to my nickname and to team fields, member removal,
 * invites, dismiss, quit, muting and manager changes each return an untyped Observable. Member
 * lookups by team id or account return void, alongside getters for MutableLiveData of a member
 * list and of a single member. Two methods take UIKit observers for team and member data changes,
 * together with a boolean register flag.
 */
package bririvan.com.dingchat.repository.Constracts;

import android.arch.lifecycle.MutableLiveData;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

public interface TeamOperationConstraint {

    /**
     * 修改我在群组内的昵称
     * @param tid
     * @param nickname
     * @return
     */
    Observable UpdateMyNick(String tid, String nickname);

    /**
     *
     * @return 群信息修改
     */
    Observable UpdateTeamInfo(String tid, TeamFieldEnum teamFieldEnum, Serializable value);

    /**
     * 移除群成员
     * @param tid
     * @param account
     */
    Observable removeMember(String tid, String account);

    /**
     * 跟依据id添加用户进群
     * @param tid
     * @param mList
     */
    Observable InviteTeamMember(String tid, List<String> mList);


    /**
     * 解散群
     * @param tid
     */
    Observable dismissTeam(String tid);

    /**
     * 根据群id退出群组
     * @param tid
     */
    Observable quitTeam(String tid);

    /**
     * 群成员禁言设置
     * @param tid
     * @param account
     * @param mute
     */
    Observable muteTeamMember(String tid, String account, boolean mute);

    /**
     * These are the same member-list and single-member holder getters that SearchInfoConstracts
     * declares.
     */
    MutableLiveData<List<TeamMember>> getmTeamMember();

    MutableLiveData<TeamMember> getAtTeamMember();

    /**
     * Both take a team id and a list of selected accounts, so one call covers several members.
     */
    Observable addManager(String tid, List<String> selected);
    Observable removeManager(String tid, List<String> selected);

    /**
     * 根据群id查询群成员
     */
    void queryMemberList(String tid);

    /**
     * 根据群id和用户账号精确查找群成员
     */
    void queryMemberByAccount(String tid,String account);


    void setTeamInfoChangeListener(TeamDataChangedObserver observer, boolean register);

    void queryMemberListFromMemory(String tid);

    void setMemberInfoChangeListener(TeamMemberDataChangedObserver observer,boolean register);
}
