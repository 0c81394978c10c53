/*
 * Dagger members injector that fills LoginFragment's @Inject ViewModelProvider.Factory field from
 * a provider; it sits in the same package because that field is package-private.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A factory is fetched from the provider on every injection; nothing is cached here.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      LoginFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
