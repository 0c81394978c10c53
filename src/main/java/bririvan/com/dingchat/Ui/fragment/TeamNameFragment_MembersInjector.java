/*
 * Dagger members injector that copies the ViewModelProvider.Factory from its Provider into
 * TeamNameFragment.mViewModelFactory. Injection happens when FragmentInject calls
 * AndroidSupportInjection.inject. The field is written directly, so it must not become private.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNameFragment_MembersInjector implements MembersInjector<TeamNameFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TeamNameFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TeamNameFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TeamNameFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TeamNameFragment instance) {
    // The provider is queried afresh on each injection.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      TeamNameFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
