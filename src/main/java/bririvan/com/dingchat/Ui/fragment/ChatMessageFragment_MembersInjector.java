/*
 * Supplies ChatMessageFragment's mViewModelFactory from a Provider. injectMembers takes one
 * factory from the provider on each call and passes it to the static injectMViewModelFactory,
 * which writes the field.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessageFragment_MembersInjector implements MembersInjector<ChatMessageFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChatMessageFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChatMessageFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ChatMessageFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatMessageFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly. initView reads this factory when it looks up ChatViewModel, so it
   * must be set before viewCreate runs.
   */
  public static void injectMViewModelFactory(ChatMessageFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
