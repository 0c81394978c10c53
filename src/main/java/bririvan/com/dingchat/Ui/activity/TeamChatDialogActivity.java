/*
 * Hosts the team chat fragment. After Dagger injection it gets a ChatViewModel from the injected
 * factory and turns team-info-change listening on. On first creation it loads
 * TeamChatMessageFragment with a Team session bundle. onDestroy turns the listening off again, and
 * activity results are passed on to the fragment.
 */
package bririvan.com.dingchat.Ui.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseActivity;
import bririvan.com.dingchat.Ui.fragment.TeamChatMessageFragment;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;

import javax.inject.Inject;

/**
 * 用于展示群聊天Fragment
 */
public class TeamChatDialogActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    /**
     * Kept as a field so onDestroy switches off listening on the same view model that init
     * switched on.
     */
    ChatViewModel chatViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Injection must come before init, which needs mViewModelFactory.
        AndroidInjection.inject(this);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        // Scoped to this activity, so the same ChatViewModel instance survives configuration
        // changes.
        chatViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChatViewModel.class);
        chatViewModel.setTeamInfoChangeListen(true);
        // Both checks must hold, so a recreated activity keeps its restored fragment and does not
        // load a second one.
        if (savedInstanceState == null && findFragment(TeamChatMessageFragment.class) == null) {
            Bundle extras = getIntent().getExtras();
            // The "team_id" extra is copied to "session_id" and the type is fixed to Team, in the
            // same bundle the fragment receives.
            extras.putString("session_id",getIntent().getExtras().getString("team_id"));
            extras.putSerializable("session_type", SessionTypeEnum.Team);
            loadRootFragment(R.id.contairs, TeamChatMessageFragment.newInstance(extras));
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with setTeamInfoChangeListen(true) in init.
        chatViewModel.setTeamInfoChangeListen(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the chat fragment receives the results of screens it started.
        if (findFragment(TeamChatMessageFragment.class) != null) {
            findFragment(TeamChatMessageFragment.class).onActivityResult(requestCode,resultCode,data);
        }
    }
}
