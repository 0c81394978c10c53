/*
 * Registers a Dagger subcomponent that injects TeamNickNameFragment. The @Binds method adds the
 * subcomponent's Builder to the injector-factory map keyed by the TeamNickNameFragment class, and
 * dagger.android looks that key up to build a subcomponent per injection. The module works only
 * through annotations, and its private constructor blocks instantiation.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.TeamNickNameFragment;

@dagger.Module(subcomponents = TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent.class)
public abstract class TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment {
    private TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment()
    {

    }

    @Binds
    @IntoMap
    @FragmentKey(TeamNickNameFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TeamNickNameFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface TeamNickNameFragmentSubcomponent extends AndroidInjector<TeamNickNameFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TeamNickNameFragment> {}
    }
}
