/*
 * Dagger members injector that fills LocationFragment's @Inject ViewModelProvider.Factory field
 * from a provider; it lives in the same package because that field is package-private.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LocationFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LocationFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LocationFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // A factory is asked from the provider on each injection rather than cached.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      LocationFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
