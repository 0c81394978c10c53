/*
 * Hosts the add-friend screen. The activity injects itself, then on a fresh start loads a fragment
 * built from the launching intent's extras as its root. It returns the injected dispatcher so its
 * fragments can be injected too.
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
import bririvan.com.dingchat.Ui.fragment.AddFriendFragment;
import bririvan.com.dingchat.Util.StatusBarUtil;

import javax.inject.Inject;

public class DetailActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Runs before the fragment is loaded, so fragmentInjector is set by the time a fragment
        // asks this activity for it.
        AndroidInjection.inject(this);
        // On recreation the fragment manager restores the existing fragment, and loading another
        // would add a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.contairs, AddFriendFragment.newInstance(getIntent().getExtras()));
        }
        StatusBarUtil.setStatusBarTranslucent(this);
    }

}
