/*
 * Dagger members injector that copies the ViewModelProvider.Factory from its Provider into
 * TeamMemberInfoFragment.mViewModelFactory. The static setter writes the field directly, so that
 * field must stay visible to this package and must not be made private.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMemberInfoFragment_MembersInjector
    implements MembersInjector<TeamMemberInfoFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TeamMemberInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TeamMemberInfoFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TeamMemberInfoFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TeamMemberInfoFragment instance) {
    // Provider.get() is called on every injection, so each fragment instance receives whatever the
    // binding's scope yields.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      TeamMemberInfoFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
