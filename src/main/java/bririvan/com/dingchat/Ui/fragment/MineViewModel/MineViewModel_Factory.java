/*
 * Dagger factory for MineViewModel that takes the repository from a Provider. get goes through
 * provideInstance, which calls the provider on every use and builds a new view model. create wraps
 * a provider, and newMineViewModel builds a view model from a repository the caller already has.
 */
package bririvan.com.dingchat.Ui.fragment.MineViewModel;

import dagger.internal.Factory;

import bririvan.com.dingchat.repository.MineRepository;

import javax.inject.Provider;

/**
 * 定义了MineViewModel 对象构造工厂类
 *
 */
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public MineViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    return provideInstance(mineRepositoryProvider);
  }

  public static MineViewModel provideInstance(Provider<MineRepository> mineRepositoryProvider) {
    // Whether repeated calls share one repository depends on how the provider is scoped.
    return new MineViewModel(mineRepositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    return new MineViewModel_Factory(mineRepositoryProvider);
  }

  public static MineViewModel newMineViewModel(MineRepository mineRepository) {
    return new MineViewModel(mineRepository);
  }
}
