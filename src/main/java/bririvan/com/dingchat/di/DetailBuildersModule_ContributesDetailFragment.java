/*
 * Registers the injector for DetailFragment under its class in the support fragment injector map,
 * pointing at a builder for a module-less subcomponent.
 */
package bririvan.com.dingchat.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.fragment.DetailFragment;

/**
 * Because this subcomponent is a child of whichever activity subcomponent installs
 * DetailBuildersModule, DetailFragment can receive AppModule bindings plus anything that activity
 * subcomponent adds.
 */
@Module(subcomponents = DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent.class)
public abstract class DetailBuildersModule_ContributesDetailFragment {
  /**
   * Private constructor keeps the class from being instantiated.
   */
  private DetailBuildersModule_ContributesDetailFragment() {}

  /**
   * Provides bindings to {@link DetailFragmentSubcomponent.Builder}.
   */
  @Binds
  @IntoMap
  @FragmentKey(DetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DetailFragmentSubcomponent.Builder builder);

  /**
   * The {@link AndroidInjector}.
   */
  @Subcomponent
  public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
    /**
     * The {@link AndroidInjector} builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailFragment> {}
  }
}
