/*
 * Wraps AppModule.provideMineRepository as a factory of MineRepository: get(), provideInstance and
 * the proxy each pass the module one level further until the module method runs.
 */
package bririvan.com.dingchat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bririvan.com.dingchat.repository.MineRepository;

public final class AppModule_ProvideMineRepositoryFactory implements Factory<MineRepository> {
  /**
   * Fixed at construction; the factory calls nothing else on it.
   */
  private final AppModule module;

  public AppModule_ProvideMineRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MineRepository get() {
    return provideInstance(module);
  }

  public static MineRepository provideInstance(AppModule module) {
    return proxyProvideMineRepository(module);
  }

  public static AppModule_ProvideMineRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideMineRepositoryFactory(module);
  }

  public static MineRepository proxyProvideMineRepository(AppModule instance) {
    // Non-null is required: a null return raises NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideMineRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
