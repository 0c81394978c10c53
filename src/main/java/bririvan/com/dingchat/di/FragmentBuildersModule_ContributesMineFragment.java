/*
 * Gives MineFragment an injector. A subcomponent is declared, and its builder is bound under
 * MineFragment.class in the fragment injector map used by dagger.android.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.MineFragment;

@Module(subcomponents = FragmentBuildersModule_ContributesMineFragment.MineFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributesMineFragment {
    private FragmentBuildersModule_ContributesMineFragment() {
    }

    /**
     * The builder is returned as the factory, which is why the map value type is
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(MineFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MineFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
        /**
         * create(fragment) seeds the instance first, so the fragment itself is a binding inside
         * this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineFragment> {
        }
    }
}
