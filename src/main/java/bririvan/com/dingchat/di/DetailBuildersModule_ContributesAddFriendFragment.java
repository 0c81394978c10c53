/*
 * Makes AddFriendFragment injectable: its class maps to a builder for a subcomponent that injects
 * one fragment instance, created below the subcomponent of the activity that installs
 * DetailBuildersModule.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.AddFriendFragment;

/**
 * The key uses the support-library Fragment type, so this entry belongs to the support fragment
 * injector map, not the framework one; with no modules listed, only bindings from its parent chain
 * are visible.
 */
@Module(subcomponents = DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent.class)
public abstract class DetailBuildersModule_ContributesAddFriendFragment {
  private DetailBuildersModule_ContributesAddFriendFragment() {}

  /**
   * Provides bindings to {@link AddFriendFragmentSubcomponent.Builder}.
   */
  @Binds
  @IntoMap
  @FragmentKey(AddFriendFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AddFriendFragmentSubcomponent.Builder builder);

  /**
   * The {@link AndroidInjector}.
   */
  @Subcomponent
  public interface AddFriendFragmentSubcomponent extends AndroidInjector<AddFriendFragment> {
    /**
     * The {@link AndroidInjector} builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFriendFragment> {}
  }
}
