/*
 * Fills MainActivity's fragmentInjector field from a Provider given at creation. injectMembers
 * takes one injector from that provider for each activity object it fills, and the static setter
 * writes the field directly, which needs the field to be visible within this package.
 */
package bririvan.com.dingchat.Ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new MainActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A value is taken from the provider each time an activity is injected.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(MainActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // A plain field write; nothing is checked, so a null argument leaves the field null.
        instance.fragmentInjector = fragmentInjector;
    }
}
