/*
 * Builds one of two objects on demand, chosen by the integer fixed at construction. A switchId of
 * 0 yields a LocaleControllerImpl from the context and settings providers. Any other value yields
 * a PeriodicPushScheduler from the context and data-source providers. Each get call resolves both
 * providers again and constructs a new instance.
 */
package app.core;

import android.content.Context;
import app.notify.PeriodicPushScheduler;
import app.state.DataSource2;
import app.settings.SettingsStore;

public final class ContextServiceProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider contextProvider;
    public final dagger.internal.Provider helperProvider;
    public final int switchId;

    public ContextServiceProvider(dagger.internal.Provider contextProvider, dagger.internal.Provider helperProvider, int switchId) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        javax.inject.Provider helper = this.helperProvider;
        javax.inject.Provider context = this.contextProvider;
        switch (switchId) {
            case 0:
                return new LocaleControllerImpl((Context) context.get(), (SettingsStore) helper.get());
            default:
                // Every non-zero id lands here, so 1 and 7 both build the scheduler.
                return new PeriodicPushScheduler((Context) context.get(), (DataSource2) helper.get());
        }
    }
}
