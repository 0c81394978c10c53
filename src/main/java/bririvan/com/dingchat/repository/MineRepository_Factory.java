/*
 * Supplies MineRepository to Dagger. There is one shared, stateless factory instance, while get,
 * provideInstance and newMineRepository each build a fresh repository, so no repository is shared
 * between callers.
 */
package bririvan.com.dingchat.repository;

import dagger.internal.Factory;

public final class MineRepository_Factory implements Factory<MineRepository> {
  private static final MineRepository_Factory INSTANCE = new MineRepository_Factory();

  @Override
  public MineRepository get() {
    return provideInstance();
  }

  public static MineRepository provideInstance() {
    return new MineRepository();
  }

  public static MineRepository_Factory create() {
    return INSTANCE;
  }

  public static MineRepository newMineRepository() {
    return new MineRepository();
  }
}
