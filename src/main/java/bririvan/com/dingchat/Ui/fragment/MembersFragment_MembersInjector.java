/*
 * Dagger members injector for `MembersFragment`. It keeps a provider for the view-model factory,
 * and each `injectMembers` call takes one factory from that provider and writes it into the
 * fragment's package-visible `mViewModelFactory` field. The static `injectMViewModelFactory` does
 * the same assignment with a factory passed in directly.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersFragment_MembersInjector implements MembersInjector<MembersFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MembersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MembersFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MembersFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MembersFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      MembersFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
