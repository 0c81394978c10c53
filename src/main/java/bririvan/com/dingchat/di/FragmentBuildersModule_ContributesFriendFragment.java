/*
 * Registers FriendFragment with dagger.android by binding the builder of the fragment's own
 * subcomponent into the map that is looked up by fragment class.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.FriendFragment;

@Module(subcomponents = FragmentBuildersModule_ContributesFriendFragment.FriendFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributesFriendFragment {
    private FragmentBuildersModule_ContributesFriendFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FriendFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FriendFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed here, so only the seeded fragment and the parent component's bindings
     * are available.
     */
    @Subcomponent
    public interface FriendFragmentSubcomponent extends AndroidInjector<FriendFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FriendFragment> {
        }
    }
}
