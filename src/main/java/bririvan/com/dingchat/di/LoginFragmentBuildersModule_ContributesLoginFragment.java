/*
 * Registers LoginFragment for injection. The builder of its subcomponent is bound into the
 * fragment injector map keyed by LoginFragment.class, where dagger.android looks it up.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.LoginFragment;

@Module(subcomponents = LoginFragmentBuildersModule_ContributesLoginFragment.LoginFragmentSubcomponent.class)
public abstract class LoginFragmentBuildersModule_ContributesLoginFragment {
    private LoginFragmentBuildersModule_ContributesLoginFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(LoginFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

    /**
     * Lists no modules, so only inherited bindings and the seeded fragment are injectable.
     */
    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        /**
         * Seeds the LoginFragment instance, then builds the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
        }
    }
}
