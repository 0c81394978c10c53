/*
 * Shows the invite-member screen by loading a new root fragment on a fresh start only, reusing the
 * restored one after recreation, without any Dagger injection.
 */
package bririvan.com.dingchat.Ui.activity;

import android.os.Bundle;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseActivity;
import bririvan.com.dingchat.Ui.fragment.InviteMemberFragment;

public class InviteMemberActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            loadRootFragment(R.id.contairs, InviteMemberFragment.newInstance());
        }
    }
}
