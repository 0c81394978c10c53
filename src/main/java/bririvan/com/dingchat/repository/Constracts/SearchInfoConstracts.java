/*
 * Declares lookups of friends, teams and team members, both local and server-side. Every search
 * and query method returns void, so the only members typed with results are the MutableLiveData
 * getters for user infos, team members, a single member and teams. SearchFriend takes a list of
 * keywords, whereas the team searches take one string.
 */
package bririvan.com.dingchat.repository.Constracts;

import android.arch.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface SearchInfoConstracts {
    MutableLiveData<List<NimUserInfo>> getmResult();

    /**
     * 本地搜索好友
     * @param keyword
     */
    void SearchFriend(List<String> keyword);

    MutableLiveData<List<TeamMember>> getmTeamMember();

    MutableLiveData<TeamMember> getAtTeamMember();

    MutableLiveData<List<Team>> getmTeam();

    /**
     * 优先本地搜索群组
     * @param keyword
     */
    void SearchTeamFirstCache(String keyword);

    /**
     * 根据群id查询群成员
     */
    void queryMemberList(String tid);

    /**
     * 根据群id和用户账号精确查找群成员
     */
    void queryMemberByAccount(String tid,String account);

    /**
     * 用户在服务器模糊查询群组
     *
     */
    void SearchTeam(String keyword);
}
