/*
 * Fills LoginActivity's fragmentInjector field for Dagger. create wraps a provider, and
 * injectMembers takes one dispatcher from it per call. It passes the dispatcher to the static
 * injectFragmentInjector, which writes the field directly. That write only compiles because the
 * field is not private and both classes share a package.
 */
package bririvan.com.dingchat.Ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public LoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new LoginActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // No value is cached here; each injection asks the provider again.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(LoginActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
