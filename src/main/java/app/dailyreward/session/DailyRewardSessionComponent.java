/*
 * Exposes two externally assigned providers through the SettingsComponent getters, each calling
 * get() on its field. Both fields must be set before a getter is used, or it throws
 * NullPointerException.
 */
package app.dailyreward.session;

import dagger.internal.Provider;
import app.navigation3.ScreenChannelSource;
import app.navigation3.TabStateController;

public final class DailyRewardSessionComponent implements SettingsComponent {
    public Provider<ScreenChannelSource> sessionProvider;

    public Provider<TabStateController> sessionStateProvider;

    @Override
    public TabStateController getPreferencesStore() {
        return sessionStateProvider.get();
    }

    @Override
    public ScreenChannelSource getSettingsRepository() {
        return sessionProvider.get();
    }
}
