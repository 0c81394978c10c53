/*
 * Sets P2PChatActivity's fragmentInjector field from a Provider. The constructor and create only
 * store the provider. injectMembers asks it for a value on each call and hands that value to the
 * static setter, which can also be called on its own.
 */
package bririvan.com.dingchat.Ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class P2PChatActivity_MembersInjector
    implements MembersInjector<P2PChatActivity> {
  /**
   * Kept as a Provider so the value is fetched when injection happens, not when the injector is
   * built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public P2PChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<P2PChatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new P2PChatActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(P2PChatActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      P2PChatActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
