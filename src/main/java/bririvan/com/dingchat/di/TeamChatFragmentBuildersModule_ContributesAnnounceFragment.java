/*
 * Registers AnnounceFragment with dagger.android. The fragment's subcomponent builder is bound
 * under AnnounceFragment.class in the fragment injector map.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.AnnounceFragment;

@Module(subcomponents = TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent.class)
public abstract class TeamChatFragmentBuildersModule_ContributesAnnounceFragment {
    private TeamChatFragmentBuildersModule_ContributesAnnounceFragment() {
    }

    /**
     * Single map entry. A repeated AnnounceFragment key within one component is rejected by
     * Dagger.
     */
    @Binds
    @IntoMap
    @FragmentKey(AnnounceFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AnnounceFragmentSubcomponent.Builder builder);

    /**
     * Lists no modules, so it relies on the seeded fragment and bindings inherited from its
     * parent, such as an enclosing activity subcomponent.
     */
    @Subcomponent
    public interface AnnounceFragmentSubcomponent extends AndroidInjector<AnnounceFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AnnounceFragment> {
        }
    }
}
