/*
 * Fills AddFriendFragment's mViewModelFactory field from a Dagger Provider. injectMembers asks the
 * provider for a factory each time it is called and hands it to the static setter. The setter
 * writes the package-private field directly. The factory must be in place before initData reads
 * it.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendFragment_MembersInjector
    implements MembersInjector<AddFriendFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AddFriendFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AddFriendFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AddFriendFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddFriendFragment instance) {
    // Calls get() on every injection. Whether the same factory comes back depends on how the
    // provider is bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      AddFriendFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
