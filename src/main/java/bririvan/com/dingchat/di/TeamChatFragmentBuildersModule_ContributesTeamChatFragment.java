/*
 * Wires TeamChatMessageFragment into dagger.android. A subcomponent is declared for each injected
 * fragment, and its builder is bound under TeamChatMessageFragment.class in the fragment factory
 * map.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.TeamChatMessageFragment;

@Module(subcomponents = TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent.class)
public abstract class TeamChatFragmentBuildersModule_ContributesTeamChatFragment {
    private TeamChatFragmentBuildersModule_ContributesTeamChatFragment() {
    }

    /**
     * Single map entry. A second TeamChatMessageFragment key in one component makes Dagger reject
     * the graph.
     */
    @Binds
    @IntoMap
    @FragmentKey(TeamChatMessageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TeamChatMessageFragmentSubcomponent.Builder builder);

    /**
     * Lists no modules, so the fragment sees only itself and bindings inherited from its parent
     * component.
     */
    @Subcomponent
    public interface TeamChatMessageFragmentSubcomponent extends AndroidInjector<TeamChatMessageFragment> {
        /**
         * create(fragment) seeds the instance before building the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TeamChatMessageFragment> {
        }
    }
}
