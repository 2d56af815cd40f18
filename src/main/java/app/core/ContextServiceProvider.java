package app.core;

import android.content.Context;
import app.notify.PeriodicPushScheduler;
import app.state.DataSource2;
import app.settings.SettingsStore;

/**
 * switchId 0 yields LocaleControllerImpl and any other id yields PeriodicPushScheduler; both read
 * the same context provider.
 */
public final class ContextServiceProvider implements ym.b_2 {
    public final ym.d_2 contextProvider;
    public final ym.d_2 helperProvider;
    public final int switchId;

    public ContextServiceProvider(ym.d_2 contextProvider, ym.d_2 helperProvider, int switchId) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        zm.a_2 helper = this.helperProvider;
        zm.a_2 context = this.contextProvider;
        switch (switchId) {
            case 0:
                // helper must supply SettingsStore here but DataSource2 below; the wrong one
                // throws ClassCastException at get().
                return new LocaleControllerImpl((Context) context.get(), (SettingsStore) helper.get());
            default:
                return new PeriodicPushScheduler((Context) context.get(), (DataSource2) helper.get());
        }
    }
}
