/*
 * Makes SelectAvaterFragment injectable. Its subcomponent builder is bound as the injector factory
 * stored under SelectAvaterFragment.class in dagger.android's fragment map.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.SelectAvaterFragment;

@Module(subcomponents = FragmentBuildersModule_ContributesSelectPhotoFragment.SelectAvaterFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributesSelectPhotoFragment {
    /**
     * Private because the module holds only abstract bindings, and Dagger never needs an instance
     * of it.
     */
    private FragmentBuildersModule_ContributesSelectPhotoFragment() {
    }

    /**
     * Contributes a single map entry. A duplicate SelectAvaterFragment key in one component is a
     * Dagger build error.
     */
    @Binds
    @IntoMap
    @FragmentKey(SelectAvaterFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelectAvaterFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SelectAvaterFragmentSubcomponent extends AndroidInjector<SelectAvaterFragment> {
        /**
         * create(fragment) seeds the instance, then builds the subcomponent that injects its
         * members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectAvaterFragment> {
        }
    }
}
