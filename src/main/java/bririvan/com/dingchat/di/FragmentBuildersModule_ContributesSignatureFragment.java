/*
 * Registers SignatureFragment with dagger.android. A subcomponent is declared for the fragment,
 * and its builder is mapped under SignatureFragment.class as the fragment's injector factory.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.SignatureFragment;

@Module(subcomponents = FragmentBuildersModule_ContributesSignatureFragment.SignatureFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributesSignatureFragment {
    private FragmentBuildersModule_ContributesSignatureFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SignatureFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SignatureFragmentSubcomponent.Builder builder);

    /**
     * Declares no modules, so only the seeded fragment and parent bindings can be injected into
     * it.
     */
    @Subcomponent
    public interface SignatureFragmentSubcomponent extends AndroidInjector<SignatureFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignatureFragment> {
        }
    }
}
