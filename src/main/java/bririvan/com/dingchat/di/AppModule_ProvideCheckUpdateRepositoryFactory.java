/*
 * Obtains a CheckUpdateConstraint by calling AppModule.provideCheckUpdateRepository, which returns
 * a new CheckUpdateRepository, and refuses null results.
 */
package bririvan.com.dingchat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bririvan.com.dingchat.repository.Constracts.CheckUpdateConstraint;

public final class AppModule_ProvideCheckUpdateRepositoryFactory implements Factory<CheckUpdateConstraint> {
  private final AppModule module;

  public AppModule_ProvideCheckUpdateRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CheckUpdateConstraint get() {
    return provideInstance(module);
  }

  /**
   * Static entry point usable without a factory object; it simply forwards to the proxy method.
   */
  public static CheckUpdateConstraint provideInstance(AppModule module) {
    return proxyProvideCheckUpdateRepository(module);
  }

  public static AppModule_ProvideCheckUpdateRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideCheckUpdateRepositoryFactory(module);
  }

  public static CheckUpdateConstraint proxyProvideCheckUpdateRepository(AppModule instance) {
    // Preconditions.checkNotNull returns the value unchanged when non-null and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCheckUpdateRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
