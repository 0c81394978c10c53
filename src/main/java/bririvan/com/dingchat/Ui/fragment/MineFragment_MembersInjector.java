/*
 * Gives MineFragment its view model factory from a Dagger provider. injectMembers takes one
 * factory from the provider per call and hands it to the static setter, which writes the
 * package-private field directly.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MineFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MineFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Provider.get runs on every injection, so whether repeated injections get the same factory
    // depends on how the provider is scoped.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building an
   * injector.
   */
  public static void injectMViewModelFactory(
      MineFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
