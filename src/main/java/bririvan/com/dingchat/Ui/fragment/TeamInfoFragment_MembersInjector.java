/*
 * Sets TeamInfoFragment's mViewModelFactory from a Provider: create wraps the provider, and
 * injectMembers calls get on it each time it runs. Injection must happen before initView, which
 * hands this factory to ViewModelProviders.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamInfoFragment_MembersInjector implements MembersInjector<TeamInfoFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TeamInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TeamInfoFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TeamInfoFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TeamInfoFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(TeamInfoFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
