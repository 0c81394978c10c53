/*
 * Registers NickNameFragment for member injection. The builder of a per-fragment subcomponent is
 * bound into dagger.android's fragment factory map under the fragment's class.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.NickNameFragment;

@Module(subcomponents = FragmentBuildersModule_ContributesNickNameFragment.NickNameFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributesNickNameFragment {
    private FragmentBuildersModule_ContributesNickNameFragment() {
    }

    /**
     * Map key NickNameFragment.class. A second binding with the same key in one component makes
     * Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @FragmentKey(NickNameFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NickNameFragmentSubcomponent.Builder builder);

    /**
     * Lists no modules, so injection draws only on the seeded fragment and bindings inherited from
     * the parent.
     */
    @Subcomponent
    public interface NickNameFragmentSubcomponent extends AndroidInjector<NickNameFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NickNameFragment> {
        }
    }
}
