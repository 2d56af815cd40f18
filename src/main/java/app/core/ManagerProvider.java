package app.core;

import android.content.Context;
import app.domain.contracts.UserRepository;
import app.notify.PushScheduler;
import app.analytics.Logger2;
import app.state.DataSource2;
import app.analytics4.TenjinTracker;
import com.vellazo.dating.chat.to.meet.manager.InitialManagerImpl;

/**
 * Builds a new InitialManagerImpl on every get(), resolving all seven providers at that moment.
 */
public final class ManagerProvider implements ym.b_2 {
    public final ym.d_2<Context> contextProvider;
    public final ym.d_2<Logger2> preferencesProvider;
    public final ym.d_2<DataSource2> cacheProvider;
    public final ym.d_2<TenjinTracker> repositoryProvider;
    public final ym.d_2<SubscriptionStore> eventStatProvider;
    public final ym.d_2<UserRepository> dispatcherProvider;
    public final ym.d_2<PushScheduler> clientProvider;

    /**
     * Which field each argument is assigned to, not its name, decides which dependency reaches
     * InitialManagerImpl.
     */
    public ManagerProvider(ym.c_2 providerSupplier, app.di.AppComponentImpl.SessionTokenProvider sessionTokenProvider, app.di.AppComponentImpl.ConfigProvider configProvider, app.di.AppComponentImpl.AnalyticsProvider analyticsProvider, ym.d_2 subscriptionProvider, ym.d_2 userRepositoryProvider, app.di.AppComponentImpl.ChatProvider chatProvider) {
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
        // Arguments are positional. The typed fields let the compiler catch a swap only when the
        // types differ.
        return new InitialManagerImpl(this.contextProvider.get(), this.repositoryProvider.get(), this.preferencesProvider.get(), this.cacheProvider.get(), this.eventStatProvider.get(), this.dispatcherProvider.get(), this.clientProvider.get());
    }}
