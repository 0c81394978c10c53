/*
 * Fills DetailActivity's fragmentInjector field for Dagger. create wraps a provider, and
 * injectMembers fetches one dispatcher from it on each call. It hands that to the static
 * injectFragmentInjector, which assigns the field directly. The assignment only compiles because
 * the field is not private and both classes share a package.
 */
package bririvan.com.dingchat.Ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public DetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<DetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new DetailActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(DetailActivity instance) {
        // The dispatcher is fetched fresh from the provider on every injection rather than kept in
        // this class.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(DetailActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
