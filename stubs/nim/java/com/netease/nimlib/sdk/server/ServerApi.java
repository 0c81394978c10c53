// Stand-in for the NetEase IM server's server-side API (not available here); drives the in-memory IM state.
package com.netease.nimlib.sdk.server;

import com.netease.nimlib.sdk.NimCore;

public class ServerApi {
    /** Clears the whole IM state (accounts, users, friends, teams, messages, rooms, the logged-in session); observers stay. */
    public static void reset() {
        NimCore.I.reset();
    }

    /** Creates the account with its user info, or sets the token and name of an existing one. */
    public static void createAccount(String accid, String token, String name) {
        NimCore.I.createAccount(accid, token, name);
    }

    /** null when there is no such account. */
    public static String getToken(String accid) {
        return NimCore.I.getToken(accid);
    }

    /** Both accounts must exist (else IllegalArgumentException). */
    public static void makeFriends(String accid1, String accid2) {
        NimCore.I.makeFriends(accid1, accid2);
    }

    /**
     * A P2P text message: stored, recent contacts of both updated, delivered to the receive observers when toAccid
     * is logged in here. Both accounts must exist (else IllegalArgumentException).
     */
    public static void sendText(String fromAccid, String toAccid, String text) {
        NimCore.I.sendText(fromAccid, toAccid, text);
    }

    /** The creator is listed as the room's CREATOR member. */
    public static void createChatRoom(String roomId, String creatorAccid) {
        NimCore.I.createChatRoom(roomId, creatorAccid);
    }

    /** The account signs in on another device: if it is logged in here, the session ends with StatusCode.KICKOUT. */
    public static void kickOut(String accid) {
        NimCore.I.kickOut(accid);
    }
}
