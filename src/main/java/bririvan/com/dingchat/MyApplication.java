/*
 * Application entry that starts the process-wide pieces in one fixed order: it stores a static
 * context, fills its own injected fields, starts the IM SDK with a status-bar notification setup,
 * then the IM UI kit and its location provider. It also hands the injected activity injector to
 * any activity that asks for one.
 */
package bririvan.com.dingchat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import bririvan.com.dingchat.Ui.activity.DispatchActivity;
import bririvan.com.dingchat.di.DaggerAppComponent;
import bririvan.com.dingchat.location.CustomLocationProvider;

import javax.inject.Inject;

public class MyApplication extends Application implements HasActivityInjector {
    /**
     * Set in onCreate and kept for the life of the process; it stays null until then.
     */
    private static Context context;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that code run during the later setup steps can already use getContext().
        context = this;
        // Fills dispatchingAndroidInjector; activityInjector() returns null if it is called before
        // this line.
        DaggerAppComponent.builder().application(this).build().inject(this);
        SDKOptions options = new SDKOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // Tapping an IM notification in the status bar opens DispatchActivity.
        options.statusBarNotificationConfig.notificationEntrance = DispatchActivity.class;
        // The SDK is started with null as its second argument.
        NIMClient.init(this, null, options);
        // The UI kit starts after the SDK it builds on.
        NimUIKit.init(this);
        NimUIKit.setLocationProvider(new CustomLocationProvider());
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
