/*
 * Fills in P2PChatFragment's view model factory. It keeps a provider, and injectMembers takes one
 * factory from it and passes it to ChatMessageFragment's injector, because that field is declared
 * in the parent class.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class P2PChatFragment_MembersInjector implements MembersInjector<P2PChatFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public P2PChatFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<P2PChatFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new P2PChatFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(P2PChatFragment instance) {
    ChatMessageFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
