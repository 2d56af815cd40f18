/*
 * A Dagger factory for InteractiveViewModel. It keeps six untyped providers and, in get(), asks
 * each one for a value, casts it to the matching constructor parameter type and passes the values
 * in constructor order. Nothing is cached here, so whether two view models share a dependency
 * instance depends only on what the providers return.
 */
package interactivemodel;

import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveViewModel;

import app.daily.DailyRewardController;
import app.domain.contracts.ProfileTextBuilder;
import app.nav.NavActions;
import app.nav.ScreenStateSource;
import app.nav.UnreadCountSource;
import app.settings.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the Interactive tab's view model; each get() makes a new one from the six providers.
 */
public final class InteractiveDependencies implements Factory<InteractiveViewModel> {
    public final Provider settingsProvider;
    public final Provider profileProvider;
    public final Provider unreadCountProvider;
    public final Provider navActionsProvider;
    public final Provider chestStateProvider;
    public final Provider dailyRewardProvider;

    public InteractiveDependencies(Provider settingsProvider, Provider profileProvider, Provider unreadCountProvider,
                                   Provider navActionsProvider, Provider chestStateProvider, Provider dailyRewardProvider) {
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
        this.unreadCountProvider = unreadCountProvider;
        this.navActionsProvider = navActionsProvider;
        this.chestStateProvider = chestStateProvider;
        this.dailyRewardProvider = dailyRewardProvider;
    }

    @Override
    public final InteractiveViewModel get() {
        // Java evaluates arguments left to right, so the providers are asked in field order. A
        // provider that yields another type fails here with ClassCastException before any view
        // model exists.
        return new InteractiveViewModel((SettingsStore) settingsProvider.get(), (ProfileTextBuilder) profileProvider.get(),
                (UnreadCountSource) unreadCountProvider.get(), (NavActions) navActionsProvider.get(),
                (ScreenStateSource) chestStateProvider.get(), (DailyRewardController) dailyRewardProvider.get());
    }
}
