/*
 * Injects a TeamChatMessageFragment by passing the provider's factory to
 * ChatMessageFragment_MembersInjector.injectMViewModelFactory, so the subclass gets the same
 * mViewModelFactory assignment as its parent; provider.get runs on every injectMembers call.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamChatMessageFragment_MembersInjector
    implements MembersInjector<TeamChatMessageFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TeamChatMessageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TeamChatMessageFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TeamChatMessageFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TeamChatMessageFragment instance) {
    // The parent's setter accepts this instance because TeamChatMessageFragment extends
    // ChatMessageFragment.
    ChatMessageFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
