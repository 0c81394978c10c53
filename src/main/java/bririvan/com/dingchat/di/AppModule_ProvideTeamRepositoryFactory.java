/*
 * Supplies TeamOperationConstraint values, each a new TeamRespository from
 * AppModule.provideTeamRepository, behind a null check.
 */
package bririvan.com.dingchat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bririvan.com.dingchat.repository.Constracts.TeamOperationConstraint;

public final class AppModule_ProvideTeamRepositoryFactory implements Factory<TeamOperationConstraint> {
  private final AppModule module;

  /**
   * Only stores the module; no repository is created until get() is called.
   */
  public AppModule_ProvideTeamRepositoryFactory(AppModule module) {this.module = module;}

  @Override
  public TeamOperationConstraint get() {
    // Every call reaches the unscoped module method, so nothing is reused between calls.
    return provideInstance(module);
  }

  public static TeamOperationConstraint provideInstance(AppModule module) {
    return proxyProvideTeamRepository(module);
  }

  public static AppModule_ProvideTeamRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideTeamRepositoryFactory(module);
  }

  public static TeamOperationConstraint proxyProvideTeamRepository(AppModule instance) {
    // Null from the module ends in NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        instance.provideTeamRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
