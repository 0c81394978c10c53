/*
 * Binds the injector for ShowFriendActivity, keyed by that class in the activity-injector map, to
 * a subcomponent builder; the key, not the method name contributesShowActivity, decides which
 * activity is matched.
 */
package bririvan.com.dingchat.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.activity.ShowFriendActivity;

/**
 * Installs DetailBuildersModule just as the DetailActivity subcomponent does, yet the two
 * subcomponents are separate, so fragment subcomponents created under one are not shared with the
 * other.
 */
@Module(subcomponents = ActivityModule_ContributesShowActivity.ShowFriendActivitySubcomponent.class)
public abstract class ActivityModule_ContributesShowActivity {
  private ActivityModule_ContributesShowActivity() {}

  /**
   * Provides bindings to {@link ShowFriendActivitySubcomponent.Builder}.
   */
  @Binds
  @IntoMap
  @ActivityKey(ShowFriendActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ShowFriendActivitySubcomponent.Builder builder);

  /**
   * The {@link AndroidInjector}.
   */
  @Subcomponent(modules = DetailBuildersModule.class)
  public interface ShowFriendActivitySubcomponent extends AndroidInjector<ShowFriendActivity> {
    /**
     * The {@link AndroidInjector} builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShowFriendActivity> {}
  }
}
