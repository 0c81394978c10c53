/*
 * Builds ChatViewModel for Dagger from four providers, for the friend, chat, team and search
 * collaborators in that order. get delegates to the static provideInstance, which reads one value
 * from each provider and calls the ViewModel constructor. The static create wraps a set of
 * providers in a new factory, and newChatViewModel calls the constructor directly for code that
 * already holds all four collaborators. The four types are distinct, so passing them in the wrong
 * order fails to compile rather than mixing up collaborators.
 */
package bririvan.com.dingchat.Ui.fragment.ViewModel;

import dagger.internal.Factory;

import bririvan.com.dingchat.repository.Constracts.ChatOperationConstraint;
import bririvan.com.dingchat.repository.Constracts.FriendOperationConstraint;
import bririvan.com.dingchat.repository.Constracts.SearchInfoConstracts;
import bririvan.com.dingchat.repository.Constracts.TeamOperationConstraint;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<FriendOperationConstraint> repositoryProvider;

  private final Provider<ChatOperationConstraint> chatRepositoryProvider;

  private final Provider<TeamOperationConstraint> teamRespositoryProvider;

  private final Provider<SearchInfoConstracts> searchOperationProvider;

  public ChatViewModel_Factory(
      Provider<FriendOperationConstraint> repositoryProvider,
      Provider<ChatOperationConstraint> chatRepositoryProvider,
      Provider<TeamOperationConstraint> teamRespositoryProvider,
      Provider<SearchInfoConstracts> searchOperationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.teamRespositoryProvider = teamRespositoryProvider;
    this.searchOperationProvider = searchOperationProvider;
  }

  @Override
  public ChatViewModel get() {
    // Takes the same path as external callers of provideInstance, so there is one place where the
    // providers are read.
    return provideInstance(
        repositoryProvider,
        chatRepositoryProvider,
        teamRespositoryProvider,
        searchOperationProvider);
  }

  public static ChatViewModel provideInstance(
      Provider<FriendOperationConstraint> repositoryProvider,
      Provider<ChatOperationConstraint> chatRepositoryProvider,
      Provider<TeamOperationConstraint> teamRespositoryProvider,
      Provider<SearchInfoConstracts> searchOperationProvider) {
    // Every call reads each provider afresh, so whether ChatViewModel instances share a
    // collaborator depends on each provider's scoping.
    return new ChatViewModel(
        repositoryProvider.get(),
        chatRepositoryProvider.get(),
        teamRespositoryProvider.get(),
        searchOperationProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<FriendOperationConstraint> repositoryProvider,
      Provider<ChatOperationConstraint> chatRepositoryProvider,
      Provider<TeamOperationConstraint> teamRespositoryProvider,
      Provider<SearchInfoConstracts> searchOperationProvider) {
    return new ChatViewModel_Factory(
        repositoryProvider,
        chatRepositoryProvider,
        teamRespositoryProvider,
        searchOperationProvider);
  }

  public static ChatViewModel newChatViewModel(
      FriendOperationConstraint repository,
      ChatOperationConstraint chatRepository,
      TeamOperationConstraint teamRespository,
      SearchInfoConstracts constracts) {
    return new ChatViewModel(repository, chatRepository, teamRespository, constracts);
  }
}
