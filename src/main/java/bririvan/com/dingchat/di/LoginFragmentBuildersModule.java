/*
 * Declares injectors for the login and forgot-password fragments. Each @ContributesAndroidInjector
 * method makes Dagger create a subcomponent and a fragment-map entry for its return type.
 */
package bririvan.com.dingchat.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import bririvan.com.dingchat.Ui.fragment.ForgetPasswordFragment;
import bririvan.com.dingchat.Ui.fragment.LoginFragment;

@Module
public abstract class LoginFragmentBuildersModule {

    /**
     * The return type alone selects the fragment class, and the method is never called.
     */
    @ContributesAndroidInjector
    abstract LoginFragment contributesLoginFragment();

    @ContributesAndroidInjector
    abstract ForgetPasswordFragment contributesForgetFragment();
}
