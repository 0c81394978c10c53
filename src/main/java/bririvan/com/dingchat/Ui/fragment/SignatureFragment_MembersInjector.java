/*
 * Fills a SignatureFragment's mViewModelFactory field. create or the constructor keeps a Provider,
 * and injectMembers asks it for a factory on every call and assigns the result through the static
 * injectMViewModelFactory.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureFragment_MembersInjector
    implements MembersInjector<SignatureFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SignatureFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SignatureFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SignatureFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignatureFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This assigns the field directly, so mViewModelFactory must stay visible from this package and
   * cannot be private.
   */
  public static void injectMViewModelFactory(
      SignatureFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
