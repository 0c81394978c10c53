/*
 * Shows a contact's profile by loading DetailFragment with the launching intent's extras
 * unchanged. Before that it runs Dagger injection and makes the status bar translucent. Fragments
 * get their injector from the injected dispatcher.
 */
package bririvan.com.dingchat.Ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseActivity;
import bririvan.com.dingchat.Ui.fragment.DetailFragment;
import bririvan.com.dingchat.Util.StatusBarUtil;

import javax.inject.Inject;

/**
 * 用来显示联系人资料
 */
public class ShowFriendActivity  extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Must run before the fragment is loaded so that supportFragmentInjector returns a set
        // injector.
        AndroidInjection.inject(this);
        StatusBarUtil.setStatusBarTranslucent(this);
        // On recreation the fragment manager restores DetailFragment, so the fragment is loaded
        // only on first creation.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.contairs, DetailFragment.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
