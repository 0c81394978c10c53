// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/** Called on the main thread when teams of the logged-in account or their members change. */
public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        teamObservers.remove(observer);
        if (register) teamObservers.add(observer);
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.remove(observer);
        if (register) memberObservers.add(observer);
    }

    /**
     * The observers are called at once on the caller's thread in this stub, unlike NIM UIKit,
     * which posts these notifications to the main thread.
     */
    public void notifyTeamDataUpdate(List<Team> teams) {
        for (TeamDataChangedObserver o : copy(teamObservers)) o.onUpdateTeams(teams);
    }

    public void notifyTeamDataRemove(Team team) {
        for (TeamDataChangedObserver o : copy(teamObservers)) o.onRemoveTeam(team);
    }

    public void notifyTeamMemberDataUpdate(List<TeamMember> members) {
        for (TeamMemberDataChangedObserver o : copy(memberObservers)) o.onUpdateTeamMember(members);
    }

    public void notifyTeamMemberRemove(List<TeamMember> members) {
        for (TeamMemberDataChangedObserver o : copy(memberObservers)) o.onRemoveTeamMember(members);
    }

    private synchronized <O> List<O> copy(List<O> l) {
        return new ArrayList<>(l);
    }
}
