/*
 * Hosts the main screen. It injects itself and either places MainFragment as root or asks an
 * existing one to redo its Dagger injection, then registers a location lifecycle observer. It also
 * handles the back key: with more than one back-stack entry it pops a fragment, otherwise it needs
 * two presses within two seconds to exit.
 */
package bririvan.com.dingchat.Ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.Toast;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import bririvan.com.dingchat.Lifecycle.MyLocationLifecycleObser;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseActivity;
import bririvan.com.dingchat.Ui.fragment.MainFragment;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        // A MainFragment already held by the fragment manager is reused and re-injected through
        // DispatchDaggerInject instead of adding a second one.
        if (savedInstanceState == null && findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.contairs, MainFragment.newInstance());
        } else {
            findFragment(MainFragment.class).DispatchDaggerInject();
        }
        // Added on every creation, including recreation, because each activity instance has its
        // own lifecycle to observe.
        getLifecycle().addObserver(new MyLocationLifecycleObser());
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Time of the back press that last showed the exit hint; zero means there has been none yet.
     */
    private long lastBackPressTime = 0;
    private static final long WAIT_TIME = 2000L;

    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
            // With more than one back-stack entry, back pops the top fragment and does not count
            // toward exiting.
            if(backStackEntryCount>1){
                pop();
            }else {
                // Presses at 10000 ms and 11500 ms differ by 1500, under 2000, so the second one
                // exits. A second press at 12500 ms only resets the time and shows the hint again.
                if (System.currentTimeMillis() - lastBackPressTime < WAIT_TIME) {
                    finish();
                } else {
                    lastBackPressTime = System.currentTimeMillis();
                    Toast.makeText(this, "在按一次退出程序!", Toast.LENGTH_SHORT).show();
                }
            }

        }


        // Back is handled here; every other key goes on to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

}
