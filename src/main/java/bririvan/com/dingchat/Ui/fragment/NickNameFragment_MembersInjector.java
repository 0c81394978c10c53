/*
 * Gives NickNameFragment its view model factory. create and the constructor both keep a Dagger
 * provider. injectMembers takes a factory from that provider and writes it straight into the
 * package-private field through the static setter.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickNameFragment_MembersInjector implements MembersInjector<NickNameFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NickNameFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<NickNameFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new NickNameFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NickNameFragment instance) {
    // A factory is fetched from the provider on each injection, not cached in this injector.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building an
   * injector.
   */
  public static void injectMViewModelFactory(
      NickNameFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
