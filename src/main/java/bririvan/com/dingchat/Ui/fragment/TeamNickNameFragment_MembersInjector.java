/*
 * Copies a ViewModelProvider.Factory into the package-visible mViewModelFactory field of
 * TeamNickNameFragment. The constructor, or create, stores the provider. injectMembers asks that
 * provider for a value on each call and passes it to injectMViewModelFactory, which can also be
 * called directly with a factory already in hand.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamNickNameFragment_MembersInjector
    implements MembersInjector<TeamNickNameFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TeamNickNameFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TeamNickNameFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TeamNickNameFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TeamNickNameFragment instance) {
    // A new get() call is made for each injected fragment, so every fragment receives whatever the
    // provider returns at that moment.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(TeamNickNameFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
