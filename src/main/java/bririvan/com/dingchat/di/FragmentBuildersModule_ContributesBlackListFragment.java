/*
 * Lets Dagger inject BlackListFragment. The module names a subcomponent, and that subcomponent's
 * builder is bound as the fragment's entry in dagger.android's map of fragment injector factories.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.BlackListFragment;

@Module(subcomponents = FragmentBuildersModule_ContributesBlackListFragment.BlackListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributesBlackListFragment {
    private FragmentBuildersModule_ContributesBlackListFragment() {
    }

    /**
     * Keyed by BlackListFragment.class. A second binding with this key in one component fails the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @FragmentKey(BlackListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BlackListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface BlackListFragmentSubcomponent extends AndroidInjector<BlackListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BlackListFragment> {
        }
    }
}
