// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.team.model;

public interface CreateTeamResult {
    Team getTeam();
}
