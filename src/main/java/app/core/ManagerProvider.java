/*
 * Builds an InitialManagerImpl from seven injected providers, resolving each one anew on every get
 * call. It returns a new manager each time.
 */
package app.core;

import android.content.Context;
import app.domain.contracts.UserRepository;
import app.notify.PushScheduler;
import app.analytics.Logger2;
import app.state.DataSource2;
import app.analytics4.TenjinTracker;
import com.vellazo.dating.chat.to.meet.manager.InitialManagerImpl;

public final class ManagerProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<Context> contextProvider;
    public final dagger.internal.Provider<Logger2> preferencesProvider;
    public final dagger.internal.Provider<DataSource2> cacheProvider;
    public final dagger.internal.Provider<TenjinTracker> repositoryProvider;
    public final dagger.internal.Provider<SubscriptionStore> eventStatProvider;
    public final dagger.internal.Provider<UserRepository> dispatcherProvider;
    public final dagger.internal.Provider<PushScheduler> clientProvider;

    /**
     * Parameter names do not match the fields they fill. sessionTokenProvider fills
     * repositoryProvider, configProvider fills preferencesProvider, analyticsProvider fills
     * cacheProvider, subscriptionProvider fills eventStatProvider, userRepositoryProvider fills
     * dispatcherProvider and chatProvider fills clientProvider. The field types show what each
     * must supply.
     */
    public ManagerProvider(dagger.internal.Factory providerSupplier, app.di.AppComponentImpl.TenjinTrackerProvider sessionTokenProvider, app.di.AppComponentImpl.ConfigProvider configProvider, app.di.AppComponentImpl.DataSourceProvider analyticsProvider, dagger.internal.Provider subscriptionProvider, dagger.internal.Provider userRepositoryProvider, app.di.AppComponentImpl.ChatProvider chatProvider) {
        this.contextProvider = providerSupplier;
        this.repositoryProvider = sessionTokenProvider;
        this.preferencesProvider = configProvider;
        this.cacheProvider = analyticsProvider;
        this.eventStatProvider = subscriptionProvider;
        this.dispatcherProvider = userRepositoryProvider;
        this.clientProvider = chatProvider;
    }

    @Override
    public final Object get() {
        // The argument order differs from the field order. It runs context, tracker, logger, data
        // source, subscription store, user repository, push scheduler, and it must keep matching
        // the InitialManagerImpl constructor.
        return new InitialManagerImpl(this.contextProvider.get(), this.repositoryProvider.get(), this.preferencesProvider.get(), this.cacheProvider.get(), this.eventStatProvider.get(), this.dispatcherProvider.get(), this.clientProvider.get());
    }}
