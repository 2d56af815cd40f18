package usecases;

import android.content.Context;

import app.notify.NotificationPermissionMonitor;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Kind 1 builds the notification permission monitor from the context.
 */
public final class PushPermissionProvider implements Factory<Object> {
    public final Provider contextProvider;
    public final int kind;

    public PushPermissionProvider(Provider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new NotificationPermissionMonitor((Context) contextProvider.get());
    }
}
