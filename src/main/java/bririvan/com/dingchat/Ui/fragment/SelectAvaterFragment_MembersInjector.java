/*
 * Supplies a SelectAvaterFragment with its ViewModelProvider.Factory. The constructor or create
 * keeps a Provider, and each injectMembers call takes a factory from it and writes it straight
 * into the fragment's mViewModelFactory field.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAvaterFragment_MembersInjector implements MembersInjector<SelectAvaterFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SelectAvaterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SelectAvaterFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SelectAvaterFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectAvaterFragment instance) {
    // Provider.get runs on every injection, so each fragment instance receives whatever the
    // provider returns at that moment.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      SelectAvaterFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
