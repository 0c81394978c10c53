/*
 * Supplies ChooseSexFragment's mViewModelFactory field for Dagger. injectMembers asks the provider
 * for a factory on every call and stores it straight into the field, which works because the field
 * is package-private and this class shares its package.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSexFragment_MembersInjector
    implements MembersInjector<ChooseSexFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChooseSexFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChooseSexFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ChooseSexFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseSexFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static entry point that sets the field directly with a factory the caller has already
   * obtained.
   */
  public static void injectMViewModelFactory(
      ChooseSexFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
