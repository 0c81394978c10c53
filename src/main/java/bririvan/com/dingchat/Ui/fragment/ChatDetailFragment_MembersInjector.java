/*
 * Sets ChatDetailFragment's mViewModelFactory from a Provider. injectMembers takes one factory
 * from the provider on each call and hands it to the static injectMViewModelFactory, which can
 * also be called on its own.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDetailFragment_MembersInjector implements MembersInjector<ChatDetailFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChatDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChatDetailFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ChatDetailFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatDetailFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly. The view model lookup in viewCreate depends on
   * this field being set first.
   */
  public static void injectMViewModelFactory(ChatDetailFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
