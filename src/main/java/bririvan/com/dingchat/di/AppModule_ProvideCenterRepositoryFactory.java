/*
 * Hands out LoginRepository objects by delegating to AppModule.provideCenterRepository, one fresh
 * object per get() call because that method constructs a new one each time.
 */
package bririvan.com.dingchat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bririvan.com.dingchat.repository.LoginRepository;

public final class AppModule_ProvideCenterRepositoryFactory implements Factory<LoginRepository> {
  /**
   * Module instance whose provide method is invoked; set once by the constructor.
   */
  private final AppModule module;

  public AppModule_ProvideCenterRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoginRepository get() {
    return provideInstance(module);
  }

  public static LoginRepository provideInstance(AppModule module) {
    return proxyProvideCenterRepository(module);
  }

  public static AppModule_ProvideCenterRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideCenterRepositoryFactory(module);
  }

  public static LoginRepository proxyProvideCenterRepository(AppModule instance) {
    // Guards the module's result: null is not allowed and raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideCenterRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
