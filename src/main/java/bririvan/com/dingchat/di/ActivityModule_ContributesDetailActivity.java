/*
 * Registers an injector for DetailActivity: a subcomponent builder is placed in the
 * activity-injector map, so injecting a DetailActivity looks up its class, builds this
 * subcomponent around that instance and calls inject.
 */
package bririvan.com.dingchat.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.activity.DetailActivity;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module,
 * and it carries DetailBuildersModule's fragment injectors.
 */
@Module(subcomponents = ActivityModule_ContributesDetailActivity.DetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributesDetailActivity {
  private ActivityModule_ContributesDetailActivity() {}

  /**
   * Provides bindings to {@link DetailActivitySubcomponent.Builder}.
   */
  @Binds
  @IntoMap
  @ActivityKey(DetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DetailActivitySubcomponent.Builder builder);

  /**
   * The {@link AndroidInjector}.
   */
  @Subcomponent(modules = DetailBuildersModule.class)
  public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {
    /**
     * The {@link AndroidInjector} builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailActivity> {}
  }
}
