package app.di.factories;

import app.di6.AsyncDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the chat's coin check for unlocking a profile's photos over the money manager (kind 0,
 * the only one in use); each get() returns a new use case.
 */
public final class NonAppSessionUseCaseProvider implements Factory<GetMoneyUseCase> {
    public final Provider<AsyncDataSource> provider;
    public final int providerId;

    @SuppressWarnings("unchecked")
    public NonAppSessionUseCaseProvider(Provider provider, int providerId) {
        this.provider = provider;
        this.providerId = providerId;
    }

    @Override
    public GetMoneyUseCase get() {
        if (providerId != 0) {
            throw new AssertionError(providerId);
        }
        return new GetMoneyUseCase(provider.get());
    }
}
