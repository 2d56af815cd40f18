/*
 * Dagger factory that builds a DailyRewardManagerImpl from four providers; nothing is cached, so
 * each get() makes a new manager from freshly resolved dependencies.
 */
package app.daily;

import com.vellazo.dating.chat.to.meet.dailyreward.domain.manager.DailyRewardManagerImpl;

import app.analytics.Logger2;
import app.di.reward.RewardClock;
import app.di.reward.RewardSettingsStore;
import app.state.DataSource2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DailyRewardManagerFactory implements Factory {
    public final Provider<RewardSettingsStore> rewardRepositoryProvider;
    public final Provider<RewardClock> dailyRewardProvider;
    public final Provider<Logger2> contextProvider;
    public final Provider<DataSource2> preferencesProvider;

    public DailyRewardManagerFactory(Provider<RewardSettingsStore> settingsRepositoryProvider,
                                     Provider<RewardClock> sessionProvider, Provider<Logger2> appSettingsProvider,
                                     Provider<DataSource2> accountProvider) {
        // Parameter names do not match the fields they fill, so pairing goes by position: the
        // first parameter becomes rewardRepositoryProvider and the last becomes
        // preferencesProvider.
        this.rewardRepositoryProvider = settingsRepositoryProvider;
        this.dailyRewardProvider = sessionProvider;
        this.contextProvider = appSettingsProvider;
        this.preferencesProvider = accountProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in the order settings store, clock, logger, data source, each provider
        // resolved once per call.
        return new DailyRewardManagerImpl(this.rewardRepositoryProvider.get(), this.dailyRewardProvider.get(), this.contextProvider.get(), this.preferencesProvider.get());
    }
}
