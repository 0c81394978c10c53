/*
 * Sets a BlackListFragment's view-model factory field from a Provider. injectMembers asks the
 * provider for a factory on each call and passes it to the static injectMViewModelFactory, which
 * other code can also call directly.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListFragment_MembersInjector implements MembersInjector<BlackListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public BlackListFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<BlackListFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new BlackListFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlackListFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes straight into the package-visible field with no reflection and no check, so any factory
   * it receives, null included, is stored as given.
   */
  public static void injectMViewModelFactory(BlackListFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
