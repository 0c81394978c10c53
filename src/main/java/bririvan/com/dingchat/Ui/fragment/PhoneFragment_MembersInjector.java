/*
 * Fills in PhoneFragment's view model factory. The injector keeps a provider, and injectMembers
 * takes one factory from it and assigns it through injectMViewModelFactory.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneFragment_MembersInjector implements MembersInjector<PhoneFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PhoneFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PhoneFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new PhoneFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so mViewModelFactory in PhoneFragment must stay non-private
   * for this to compile.
   */
  public static void injectMViewModelFactory(PhoneFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
