/*
 * Supplies DetailFragment with its ViewModelProvider.Factory. injectMembers asks the provider for
 * a value on each call and writes it into the fragment's mViewModelFactory field. The static
 * create builds the injector, and injectMViewModelFactory sets the field directly from a given
 * factory.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public DetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new DetailFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(DetailFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
