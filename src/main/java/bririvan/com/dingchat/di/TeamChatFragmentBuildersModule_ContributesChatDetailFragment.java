/*
 * Lets Dagger inject ChatDetailFragment by binding the builder of its subcomponent as the factory
 * stored under ChatDetailFragment.class in dagger.android's fragment map.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.ChatDetailFragment;

@Module(subcomponents = TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent.class)
public abstract class TeamChatFragmentBuildersModule_ContributesChatDetailFragment {
    private TeamChatFragmentBuildersModule_ContributesChatDetailFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ChatDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChatDetailFragmentSubcomponent.Builder builder);

    /**
     * No modules of its own. Injected values come from the seeded fragment and whatever the parent
     * component offers.
     */
    @Subcomponent
    public interface ChatDetailFragmentSubcomponent extends AndroidInjector<ChatDetailFragment> {
        /**
         * Seeds the fragment, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatDetailFragment> {
        }
    }
}
