/*
 * Builds LoginViewModel instances from providers of its two repositories. get() defers to the
 * static provideInstance, which resolves both providers at that moment. create() wraps a pair of
 * providers in a factory. newLoginViewModel builds directly from repositories that are already in
 * hand.
 */
package bririvan.com.dingchat.Ui.activity.LoginViewModel;

import dagger.internal.Factory;

import bririvan.com.dingchat.repository.ForgetRepository;
import bririvan.com.dingchat.repository.LoginRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<ForgetRepository> forgetRepositoryProvider;

    public LoginViewModel_Factory(
        Provider<LoginRepository> loginRepositoryProvider,
        Provider<ForgetRepository> forgetRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.forgetRepositoryProvider = forgetRepositoryProvider;
    }

    @Override
    public LoginViewModel get() {
        // Both providers are resolved on every call, so each get() constructs a fresh view model
        // instead of reusing one.
        return provideInstance(loginRepositoryProvider, forgetRepositoryProvider);
    }

    public static LoginViewModel provideInstance(
        Provider<LoginRepository> loginRepositoryProvider,
        Provider<ForgetRepository> forgetRepositoryProvider) {
        // Provider results are passed in the constructor's parameter order: login repository
        // first, then the forget repository.
        return new LoginViewModel(loginRepositoryProvider.get(), forgetRepositoryProvider.get());
    }

    public static LoginViewModel_Factory create(
        Provider<LoginRepository> loginRepositoryProvider,
        Provider<ForgetRepository> forgetRepositoryProvider) {
        return new LoginViewModel_Factory(loginRepositoryProvider, forgetRepositoryProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold both repositories.
     */
    public static LoginViewModel newLoginViewModel(
        LoginRepository loginRepository, ForgetRepository forgetRepository) {
        return new LoginViewModel(loginRepository, forgetRepository);
    }
}
