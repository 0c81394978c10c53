/*
 * Makes LocationFragment injectable through dagger.android by mapping LocationFragment.class to
 * the builder of a subcomponent created for each injected fragment.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.LocationFragment;

@Module(subcomponents = FragmentBuildersModule_ContributesLocationFragment.LocationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributesLocationFragment {
    private FragmentBuildersModule_ContributesLocationFragment() {
    }

    /**
     * Contributes one entry to the support Fragment injector map. A duplicate LocationFragment key
     * in the same component is a build error.
     */
    @Binds
    @IntoMap
    @FragmentKey(LocationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LocationFragmentSubcomponent.Builder builder);

    /**
     * Adds no modules of its own, so the fragment can only receive bindings that the parent
     * component already offers.
     */
    @Subcomponent
    public interface LocationFragmentSubcomponent extends AndroidInjector<LocationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LocationFragment> {
        }
    }
}
