/*
 * Creates StartViewModel instances from a provider of the update-check repository. get() delegates
 * to the static provideInstance. create() wraps a provider, and newStartViewModel builds directly
 * from a repository.
 */
package bririvan.com.dingchat.Ui.activity.StartViewModel;

import dagger.internal.Factory;

import bririvan.com.dingchat.repository.Constracts.CheckUpdateConstraint;

import javax.inject.Provider;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
    private final Provider<CheckUpdateConstraint> repositoryProvider;

    public StartViewModel_Factory(Provider<CheckUpdateConstraint> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public StartViewModel get() {
        // The provider is resolved on every call, so each get() returns a new view model.
        return provideInstance(repositoryProvider);
    }

    public static StartViewModel provideInstance(
        Provider<CheckUpdateConstraint> repositoryProvider) {
        return new StartViewModel(repositoryProvider.get());
    }

    public static StartViewModel_Factory create(
        Provider<CheckUpdateConstraint> repositoryProvider) {
        return new StartViewModel_Factory(repositoryProvider);
    }

    public static StartViewModel newStartViewModel(CheckUpdateConstraint repository) {
        return new StartViewModel(repository);
    }
}
