/*
 * Produces the ChatOperationConstraint binding, a ChatRepository, by routing get() through static
 * helpers to AppModule.provideChatRepository.
 */
package bririvan.com.dingchat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bririvan.com.dingchat.repository.Constracts.ChatOperationConstraint;

public final class AppModule_ProvideChatRepositoryFactory implements Factory<ChatOperationConstraint> {
  private final AppModule module;

  public AppModule_ProvideChatRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChatOperationConstraint get() {
    // The factory itself keeps no instance, so each direct get() yields a new ChatRepository even
    // though the module method is marked @Singleton.
    return provideInstance(module);
  }

  public static ChatOperationConstraint provideInstance(AppModule module) {
    return proxyProvideChatRepository(module);
  }

  public static AppModule_ProvideChatRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideChatRepositoryFactory(module);
  }

  public static ChatOperationConstraint proxyProvideChatRepository(AppModule instance) {
    // Throws NullPointerException with this text if provideChatRepository returns null.
    return Preconditions.checkNotNull(
        instance.provideChatRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
