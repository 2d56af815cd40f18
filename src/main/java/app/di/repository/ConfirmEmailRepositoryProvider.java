/*
 * Builds a new ConfirmEmailRepositoryImpl on every get() from the EmailRepository its typed
 * provider yields, resolving that provider afresh each call; nothing here caches either object.
 */
package app.di.repository;

import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.ConfirmEmailRepositoryImpl;
import app.email.EmailRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmEmailRepositoryProvider implements Factory {
    public final Provider<EmailRepository> repositoryProvider;

    public ConfirmEmailRepositoryProvider(Provider<EmailRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        EmailRepository emailRepository = repositoryProvider.get();
        return new ConfirmEmailRepositoryImpl(emailRepository);
    }
}
