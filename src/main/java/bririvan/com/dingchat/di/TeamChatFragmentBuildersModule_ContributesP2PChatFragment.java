/*
 * Registers P2PChatFragment for injection. Its subcomponent builder is bound into dagger.android's
 * fragment injector map, keyed by P2PChatFragment.class.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.P2PChatFragment;

@Module(subcomponents = TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent.class)
public abstract class TeamChatFragmentBuildersModule_ContributesP2PChatFragment {
    private TeamChatFragmentBuildersModule_ContributesP2PChatFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(P2PChatFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(P2PChatFragmentSubcomponent.Builder builder);

    /**
     * Declares no modules, so only the seeded fragment and parent bindings reach it.
     */
    @Subcomponent
    public interface P2PChatFragmentSubcomponent extends AndroidInjector<P2PChatFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<P2PChatFragment> {
        }
    }
}
