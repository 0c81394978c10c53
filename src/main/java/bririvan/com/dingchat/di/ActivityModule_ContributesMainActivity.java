/*
 * Dagger-Android wiring that puts a subcomponent builder into the activity injector factory map
 * under MainActivity's key. That subcomponent injects MainActivity and includes
 * FragmentBuildersModule for its fragments.
 */
package bririvan.com.dingchat.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.activity.MainActivity;

@Module(subcomponents = ActivityModule_ContributesMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributesMainActivity {
  private ActivityModule_ContributesMainActivity() {}

  /**
   * The builder itself is the factory the map holds for MainActivity.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
