/*
 * Wires CreateGroupFragment into dagger.android. Each fragment instance gets a subcomponent, and
 * the subcomponent's builder is stored as the injector factory under the fragment's class.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.CreateGroupFragment;

@Module(subcomponents = FragmentBuildersModule_ContributesGroupFragment.CreateGroupFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributesGroupFragment {
    /**
     * Private and never called. Every binding here is abstract, so Dagger needs no module
     * instance.
     */
    private FragmentBuildersModule_ContributesGroupFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(CreateGroupFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CreateGroupFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CreateGroupFragmentSubcomponent extends AndroidInjector<CreateGroupFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateGroupFragment> {
        }
    }
}
