/*
 * Fills AnnounceFragment's mViewModelFactory field from a Dagger Provider. injectMembers gets a
 * factory from the provider on each call and passes it to the static setter, which writes the
 * field directly. initData needs this field set before it builds ChatViewModel.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnounceFragment_MembersInjector
    implements MembersInjector<AnnounceFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AnnounceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AnnounceFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AnnounceFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnnounceFragment instance) {
    // Calls get() on each injection. Whether the same factory is returned depends on how the
    // provider is bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      AnnounceFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
