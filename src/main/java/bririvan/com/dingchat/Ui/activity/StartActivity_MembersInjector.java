/*
 * Puts a ViewModelProvider.Factory from a Provider into StartActivity's mViewModelFactory field.
 * The provider is stored at construction and asked for a value each time injectMembers runs. The
 * static setter does the assignment and can be called directly.
 */
package bririvan.com.dingchat.Ui.activity;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector
    implements MembersInjector<StartActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public StartActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<StartActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new StartActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(StartActivity instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
