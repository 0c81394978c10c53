/*
 * Supplies the map entry that lets StartActivity be injected: its class key points to a builder
 * for a subcomponent that injects just that activity.
 */
package bririvan.com.dingchat.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.activity.StartActivity;

/**
 * Unlike the other activity subcomponents, this one lists no modules, so StartActivity's members
 * can be filled only from bindings in the parent component.
 */
@Module(subcomponents = ActivityModule_ContributesStartActivity.StartActivitySubcomponent.class)
public abstract class ActivityModule_ContributesStartActivity {
  private ActivityModule_ContributesStartActivity() {}

  /**
   * Provides bindings to {@link StartActivitySubcomponent.Builder}.
   */
  @Binds
  @IntoMap
  @ActivityKey(StartActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      StartActivitySubcomponent.Builder builder);

  /**
   * The {@link AndroidInjector}.
   */
  @Subcomponent
  public interface StartActivitySubcomponent extends AndroidInjector<StartActivity> {
    /**
     * The {@link AndroidInjector} builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StartActivity> {}
  }
}
