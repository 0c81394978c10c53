/*
 * Builds AddFriendViewModel for Dagger from two providers, one for the search collaborator and one
 * for the friend collaborator. The instance method get and the static provideInstance both end in
 * the ViewModel constructor. The static create wraps a pair of providers in a new factory, and
 * newAddFriendViewModel skips providers entirely for callers that already hold both collaborators.
 */
package bririvan.com.dingchat.Ui.fragment.ViewModel;

import dagger.internal.Factory;

import bririvan.com.dingchat.repository.Constracts.FriendOperationConstraint;
import bririvan.com.dingchat.repository.Constracts.SearchInfoConstracts;

import javax.inject.Provider;

public final class AddFriendViewModel_Factory implements Factory<AddFriendViewModel> {
  private final Provider<SearchInfoConstracts> searchOperationProvider;

  private final Provider<FriendOperationConstraint> friendOperationProvider;

  public AddFriendViewModel_Factory(
      Provider<SearchInfoConstracts> searchOperationProvider,
      Provider<FriendOperationConstraint> friendOperationProvider) {
    this.searchOperationProvider = searchOperationProvider;
    this.friendOperationProvider = friendOperationProvider;
  }

  @Override
  public AddFriendViewModel get() {
    return provideInstance(searchOperationProvider, friendOperationProvider);
  }

  public static AddFriendViewModel provideInstance(
      Provider<SearchInfoConstracts> searchOperationProvider,
      Provider<FriendOperationConstraint> friendOperationProvider) {
    // Each call asks both providers again, so whether ViewModels share collaborators depends on
    // how those providers are scoped.
    return new AddFriendViewModel(searchOperationProvider.get(), friendOperationProvider.get());
  }

  public static AddFriendViewModel_Factory create(
      Provider<SearchInfoConstracts> searchOperationProvider,
      Provider<FriendOperationConstraint> friendOperationProvider) {
    return new AddFriendViewModel_Factory(searchOperationProvider, friendOperationProvider);
  }

  public static AddFriendViewModel newAddFriendViewModel(
      SearchInfoConstracts constracts, FriendOperationConstraint repository) {
    return new AddFriendViewModel(constracts, repository);
  }
}
