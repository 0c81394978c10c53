/*
 * Hosts the login screen. It injects itself with Dagger and loads a new LoginFragment as root only
 * when not being restored. It returns the injected dispatcher so fragments attached here can be
 * injected.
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
import bririvan.com.dingchat.Ui.fragment.LoginFragment;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements HasSupportFragmentInjector {
    //[注入]分发fragment
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    //[注入]返回fragment的注入器
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Runs before loadRootFragment so the dispatcher field is set before the login fragment
        // requests injection.
        AndroidInjection.inject(this);
        if (savedInstanceState == null) {
            loadRootFragment(R.id.contairs, LoginFragment.newInstance());
        }
    }


}
