/*
 * Lets TeamDetailFragment be injected: the entry below keys the fragment class to a builder that
 * creates a subcomponent for exactly one TeamDetailFragment.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.TeamDetailFragment;

/**
 * The contributing method is named contributesTeamFragment but the key and subcomponent are for
 * TeamDetailFragment, and the key is what lookups match; no modules are listed, so all bindings
 * come from the parent.
 */
@Module(subcomponents = DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent.class)
public abstract class DetailBuildersModule_ContributesTeamFragment {
  private DetailBuildersModule_ContributesTeamFragment() {}

  /**
   * Provides bindings to {@link TeamDetailFragmentSubcomponent.Builder}.
   */
  @Binds
  @IntoMap
  @FragmentKey(TeamDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TeamDetailFragmentSubcomponent.Builder builder);

  /**
   * The {@link AndroidInjector}.
   */
  @Subcomponent
  public interface TeamDetailFragmentSubcomponent extends AndroidInjector<TeamDetailFragment> {
    /**
     * The {@link AndroidInjector} builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TeamDetailFragment> {}
  }
}
