/*
 * Factory for ForgetRepository that forwards each request through provideInstance and the proxy
 * method to AppModule.provideCenterForgetRepository.
 */
package bririvan.com.dingchat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bririvan.com.dingchat.repository.ForgetRepository;

public final class AppModule_ProvideCenterForgetRepositoryFactory implements Factory<ForgetRepository> {
  private final AppModule module;

  public AppModule_ProvideCenterForgetRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ForgetRepository get() {
    return provideInstance(module);
  }

  public static ForgetRepository provideInstance(AppModule module) {
    return proxyProvideCenterForgetRepository(module);
  }

  /**
   * Static creator taking the module the factory will call; the module reference is fixed for the
   * factory's lifetime.
   */
  public static AppModule_ProvideCenterForgetRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideCenterForgetRepositoryFactory(module);
  }

  public static ForgetRepository proxyProvideCenterForgetRepository(AppModule instance) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideCenterForgetRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
