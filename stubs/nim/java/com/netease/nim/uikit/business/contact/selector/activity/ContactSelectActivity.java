// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.contact.selector.activity;

import java.util.ArrayList;

/** The keys and option of a contact selection screen (the app shows it in its InviteMemberActivity). */
public class ContactSelectActivity {
    /** Key of the Option in the intent that opens the selection. */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    /** Key of the selected accounts (ArrayList of String) in the result intent. */
    public static final String RESULT_DATA = "RESULT_DATA";

    public static class Option implements java.io.Serializable {
        public String title;
        /** Several contacts may be selected (else choosing one drops the previous choice). */
        public boolean multi = true;
        /** Shown checked in grey, cannot be selected. */
        public ArrayList<String> disabledAccounts = new ArrayList<>();
    }
}
