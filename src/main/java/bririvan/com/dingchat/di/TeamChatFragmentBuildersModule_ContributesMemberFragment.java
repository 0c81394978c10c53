/*
 * Makes MembersFragment injectable. A per-fragment subcomponent is declared, and its builder is
 * mapped under MembersFragment.class as the fragment's injector factory.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.MembersFragment;

@Module(subcomponents = TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent.class)
public abstract class TeamChatFragmentBuildersModule_ContributesMemberFragment {
    /**
     * Private because all bindings are abstract, and Dagger never creates this module.
     */
    private TeamChatFragmentBuildersModule_ContributesMemberFragment() {
    }

    /**
     * Entry in the support Fragment map. A duplicate MembersFragment key in one component is a
     * build error.
     */
    @Binds
    @IntoMap
    @FragmentKey(MembersFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MembersFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MembersFragmentSubcomponent extends AndroidInjector<MembersFragment> {
        /**
         * create(fragment) seeds the instance and builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MembersFragment> {
        }
    }
}
