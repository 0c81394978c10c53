/*
 * Dagger factory that builds FriendViewModel from a Provider of FriendRepository. get delegates to
 * provideInstance, which asks the provider for a repository on every call and builds a new view
 * model each time. create wraps a provider, and newFriendViewModel builds a view model from a
 * repository the caller already has.
 */
package bririvan.com.dingchat.Ui.fragment.FriendViewModel;

import dagger.internal.Factory;

import bririvan.com.dingchat.repository.FriendRepository;

import javax.inject.Provider;

public final class FriendViewModel_Factory implements Factory<FriendViewModel> {
  private final Provider<FriendRepository> repositoryProvider;

  public FriendViewModel_Factory(Provider<FriendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FriendViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static FriendViewModel provideInstance(Provider<FriendRepository> repositoryProvider) {
    // Whether repeated calls share one repository depends on how the provider is scoped.
    return new FriendViewModel(repositoryProvider.get());
  }

  public static FriendViewModel_Factory create(Provider<FriendRepository> repositoryProvider) {
    return new FriendViewModel_Factory(repositoryProvider);
  }

  public static FriendViewModel newFriendViewModel(FriendRepository repository) {
    return new FriendViewModel(repository);
  }
}
