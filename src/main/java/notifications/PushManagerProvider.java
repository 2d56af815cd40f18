/*
 * A Dagger factory for PushManager. Each get() asks its three untyped providers for the context,
 * the session state and the push repository, casts the values and builds a new PushManagerImpl.
 */
package notifications;

import android.content.Context;

import com.vellazo.dating.chat.to.meet.push.internal.PushManagerImpl;

import app.profile.di.SessionStateProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import push.PushManager;
import push.PushRepository;

/**
 * Builds PushManagerImpl from the context, the logged-in state and the push repository.
 */
public final class PushManagerProvider implements Factory<PushManager> {
    public final Provider contextProvider;
    public final Provider sessionProvider;
    public final Provider repositoryProvider;

    public PushManagerProvider(Provider contextProvider, Provider sessionProvider, Provider repositoryProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final PushManager get() {
        // Arguments are evaluated left to right, so the providers are asked in that order. A value
        // of the wrong type throws ClassCastException.
        return new PushManagerImpl((Context) contextProvider.get(), (SessionStateProvider) sessionProvider.get(),
                (PushRepository) repositoryProvider.get());
    }
}
