/*
 * Sets a FriendFragment's view-model factory field from a Provider. create wraps the provider, and
 * injectMembers asks it for a factory on each call. It passes that factory to the static setter,
 * which writes the fragment's field directly.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragment_MembersInjector implements MembersInjector<FriendFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public FriendFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FriendFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new FriendFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    // Each injection calls get again, so whether fragments share one factory depends on the
    // provider.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(FriendFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
