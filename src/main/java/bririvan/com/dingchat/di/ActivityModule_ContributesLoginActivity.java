/*
 * Gives LoginActivity its own injector subcomponent, reached through the activity-class map entry
 * below; the subcomponent inherits the parent's bindings and adds LoginFragmentBuildersModule for
 * its fragments.
 */
package bririvan.com.dingchat.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.activity.LoginActivity;

/**
 * Each AndroidInjector built from this subcomponent injects one LoginActivity instance.
 */
@Module(subcomponents = ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributesLoginActivity {
  /**
   * Never instantiated; the class exists only for its annotated abstract declarations.
   */
  private ActivityModule_ContributesLoginActivity() {}

  /**
   * Provides bindings to {@link LoginActivitySubcomponent.Builder}.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  /**
   * The {@link AndroidInjector}.
   */
  @Subcomponent(modules = LoginFragmentBuildersModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * The {@link AndroidInjector} builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
