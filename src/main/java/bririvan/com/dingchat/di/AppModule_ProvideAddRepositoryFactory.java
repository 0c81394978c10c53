/*
 * Supplies FriendOperationConstraint values by calling AppModule.provideAddRepository on the
 * module object given at construction, rejecting a null result.
 */
package bririvan.com.dingchat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bririvan.com.dingchat.repository.Constracts.FriendOperationConstraint;

public final class AppModule_ProvideAddRepositoryFactory implements Factory<FriendOperationConstraint> {
  private final AppModule module;

  public AppModule_ProvideAddRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FriendOperationConstraint get() {
    // No caching: every get() runs the module method again, which builds a new
    // AddFriendRepository.
    return provideInstance(module);
  }

  public static FriendOperationConstraint provideInstance(AppModule module) {
    return proxyProvideAddRepository(module);
  }

  public static AppModule_ProvideAddRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideAddRepositoryFactory(module);
  }

  public static FriendOperationConstraint proxyProvideAddRepository(AppModule instance) {
    // checkNotNull throws NullPointerException carrying this message if the module method ever
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideAddRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
