/*
 * Hosts the one-to-one chat fragment. After Dagger injection it turns the launching extras into a
 * P2P session bundle and loads P2PChatFragment into the container once. Activity results are
 * passed on to that fragment, and fragments get their injector from the injected dispatcher.
 */
package bririvan.com.dingchat.Ui.activity;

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
import bririvan.com.dingchat.Ui.fragment.P2PChatFragment;

import javax.inject.Inject;

/**
 * 用于展示单聊Fragment
 */
public class P2PChatActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Injection runs first so that fragmentInjector is set before any fragment asks for it
        // through supportFragmentInjector.
        AndroidInjection.inject(this);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment,
        // so it is not added again.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // The "account" extra is copied to "session_id" and the session type is fixed to P2P.
            // The same extras bundle is changed and handed to the fragment.
            extras.putString("session_id",getIntent().getExtras().getString("account"));
            extras.putSerializable("session_type", SessionTypeEnum.P2P);
            if (findFragment(P2PChatFragment.class) == null) {
                loadRootFragment(R.id.contairs, P2PChatFragment.newInstance(extras));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the fragment receives the results of screens it started.
        if (findFragment(P2PChatFragment.class) != null) {
            findFragment(P2PChatFragment.class).onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
