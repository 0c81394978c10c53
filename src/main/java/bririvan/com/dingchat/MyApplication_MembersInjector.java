/*
 * Fills the injected activity-injector field of MyApplication. A Provider is handed in once at
 * creation, and each call to injectMembers takes one value from it and writes that value into the
 * given application object. The static setter can also write the field directly, which works only
 * because the field in MyApplication is not private.
 */
package bririvan.com.dingchat;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {

    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    public MyApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<MyApplication> create(Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
        return new MyApplication_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(MyApplication instance) {
        // get() runs on every injection, so each call writes whatever value the provider hands
        // back at that moment.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(MyApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        // A direct field write from outside the class, allowed because this class is in the same
        // package as MyApplication.
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
