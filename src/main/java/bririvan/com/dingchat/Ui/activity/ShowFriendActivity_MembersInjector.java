/*
 * Copies a DispatchingAndroidInjector from a Provider into ShowFriendActivity's fragmentInjector.
 * The constructor and create only store the provider, and injectMembers reads it each time an
 * activity is injected. The static setter sits in the activity's package, so it can write that
 * package-private field.
 */
package bririvan.com.dingchat.Ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShowFriendActivity_MembersInjector
    implements MembersInjector<ShowFriendActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ShowFriendActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ShowFriendActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ShowFriendActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShowFriendActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      ShowFriendActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
