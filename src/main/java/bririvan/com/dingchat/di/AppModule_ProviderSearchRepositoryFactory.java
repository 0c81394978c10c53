/*
 * Factory for SearchInfoConstracts whose get() ends in AppModule.providerSearchRepository,
 * returning a SearchInfoRepository or throwing if the module yields null.
 */
package bririvan.com.dingchat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bririvan.com.dingchat.repository.Constracts.SearchInfoConstracts;

public final class AppModule_ProviderSearchRepositoryFactory implements Factory<SearchInfoConstracts> {
  private final AppModule module;

  public AppModule_ProviderSearchRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SearchInfoConstracts get() {
    // Each get() constructs a new SearchInfoRepository; the @Singleton on the module method does
    // not make this factory return the same object twice.
    return provideInstance(module);
  }

  public static SearchInfoConstracts provideInstance(AppModule module) {
    return proxyProviderSearchRepository(module);
  }

  /**
   * Same as calling the constructor.
   */
  public static AppModule_ProviderSearchRepositoryFactory create(AppModule module) {
    return new AppModule_ProviderSearchRepositoryFactory(module);
  }

  public static SearchInfoConstracts proxyProviderSearchRepository(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providerSearchRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
