/*
 * Creates a new NotificationPermissionMonitor on each get() from the Context that the raw provider
 * yields, cast on read.
 */
package usecases;

import android.content.Context;

import app.notify.NotificationPermissionMonitor;
import dagger.internal.Factory;
import dagger.internal.Provider;
import push.PushPermissionManager;

/**
 * Kind 1 builds the notification permission monitor from the context.
 */
public final class PushPermissionProvider implements Factory<PushPermissionManager> {
    public final Provider contextProvider;
    public final int kind;

    public PushPermissionProvider(Provider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public final PushPermissionManager get() {
        // Each call asks the provider for the Context again, so two calls yield two monitors.
        return new NotificationPermissionMonitor((Context) contextProvider.get());
    }
}
