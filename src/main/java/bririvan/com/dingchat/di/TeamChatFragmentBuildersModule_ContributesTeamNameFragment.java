/*
 * Registers a Dagger subcomponent that injects TeamNameFragment. The @Binds method puts the
 * subcomponent's Builder into the fragment-keyed injector-factory map under the TeamNameFragment
 * class, so dagger.android finds that entry when the fragment is injected and builds a new
 * subcomponent for it. The private constructor keeps the module from being instantiated.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.TeamNameFragment;

@dagger.Module(subcomponents = TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent.class)
public abstract class TeamChatFragmentBuildersModule_ContributesTeamNameFragment {
    private TeamChatFragmentBuildersModule_ContributesTeamNameFragment()
    {

    }

    @Binds
    @IntoMap
    @FragmentKey(TeamNameFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TeamNameFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface TeamNameFragmentSubcomponent extends AndroidInjector<TeamNameFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TeamNameFragment> {}
    }
}
