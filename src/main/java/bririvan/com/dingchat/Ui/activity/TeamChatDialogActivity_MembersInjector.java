/*
 * Fills TeamChatDialogActivity's two injected fields, the fragment dispatcher and the view model
 * factory, from their Providers. Both providers are stored at construction. injectMembers asks
 * each for a value and passes it to its static setter, the injector first and then the factory.
 * The activity's init reads mViewModelFactory, so this must finish before init runs.
 */
package bririvan.com.dingchat.Ui.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TeamChatDialogActivity_MembersInjector
    implements MembersInjector<TeamChatDialogActivity> {
  /**
   * One provider per injected field, each read only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TeamChatDialogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TeamChatDialogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TeamChatDialogActivity_MembersInjector(
        fragmentInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TeamChatDialogActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * These setters share the activity's package, so they can write its package-private fields. They
   * can also be used without an injector instance.
   */
  public static void injectFragmentInjector(
      TeamChatDialogActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMViewModelFactory(
      TeamChatDialogActivity instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
