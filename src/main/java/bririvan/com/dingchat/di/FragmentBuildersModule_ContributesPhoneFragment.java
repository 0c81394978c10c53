/*
 * Enables injection of PhoneFragment. The module declares the fragment's subcomponent and binds
 * the subcomponent's builder into the fragment injector map keyed by PhoneFragment.class.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.PhoneFragment;

@Module(subcomponents = FragmentBuildersModule_ContributesPhoneFragment.PhoneFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributesPhoneFragment {
    private FragmentBuildersModule_ContributesPhoneFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(PhoneFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PhoneFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PhoneFragmentSubcomponent extends AndroidInjector<PhoneFragment> {
        /**
         * Seeds the fragment via create(fragment) before the subcomponent is built and injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhoneFragment> {
        }
    }
}
