// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal, Owner, Manager
}
