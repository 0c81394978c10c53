/*
 * Provides FriendRepository by asking AppModule.provideFriendRepository for it each time get() is
 * called, failing fast on null.
 */
package bririvan.com.dingchat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bririvan.com.dingchat.repository.FriendRepository;

public final class AppModule_ProvideFriendRepositoryFactory implements Factory<FriendRepository> {
  private final AppModule module;

  public AppModule_ProvideFriendRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FriendRepository get() {
    // The scope on the module method is not enforced here; two calls return two distinct
    // FriendRepository objects.
    return provideInstance(module);
  }

  public static FriendRepository provideInstance(AppModule module) {
    return proxyProvideFriendRepository(module);
  }

  /**
   * Static creator; equivalent to the public constructor.
   */
  public static AppModule_ProvideFriendRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideFriendRepositoryFactory(module);
  }

  public static FriendRepository proxyProvideFriendRepository(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFriendRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
