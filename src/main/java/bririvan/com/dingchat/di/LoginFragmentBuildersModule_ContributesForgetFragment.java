/*
 * Lets Dagger inject ForgetPasswordFragment. A subcomponent is declared for it, and the
 * subcomponent's builder is bound under ForgetPasswordFragment.class in dagger.android's map of
 * fragment injector factories.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.ForgetPasswordFragment;

@Module(subcomponents = LoginFragmentBuildersModule_ContributesForgetFragment.ForgetPasswordFragmentSubcomponent.class)
public abstract class LoginFragmentBuildersModule_ContributesForgetFragment {
    private LoginFragmentBuildersModule_ContributesForgetFragment() {
    }

    /**
     * Entry in the support Fragment map. A second ForgetPasswordFragment key in one component
     * fails the build.
     */
    @Binds
    @IntoMap
    @FragmentKey(ForgetPasswordFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ForgetPasswordFragmentSubcomponent.Builder builder);

    /**
     * Adds no modules, so the fragment receives only the parent's bindings and itself.
     */
    @Subcomponent
    public interface ForgetPasswordFragmentSubcomponent extends AndroidInjector<ForgetPasswordFragment> {
        /**
         * create(fragment) seeds the instance before building the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgetPasswordFragment> {
        }
    }
}
