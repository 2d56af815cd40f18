/*
 * Serves the token screen through a provider field that is assigned from outside. It also adapts
 * the router and analytics getters of TokenModuleDependencies into Dagger providers that reject
 * null results.
 */
package app.tokenfeature.di;

import app.analytics.Logger2;
import app.domain.contracts.ResultListener;
import app.tokenfeature.TokenDependencies;
import app.tokenfeature.TokenModuleDependencies;
import app.tokenfeature.TokenScreen;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The banner component: TokenInitializer sets provider (the banner manager, built once).
 */
public final class TokenComponentImpl implements TokenDependencies {
    /**
     * Must be set before getScreen runs; while it is null, getScreen throws NullPointerException.
     */
    public Provider<TokenScreen> provider;

    @Override
    public final TokenScreen getScreen() {
        return provider.get();
    }

    public static final class RouterProvider implements Provider<ResultListener> {
        public final TokenModuleDependencies dependencies;

        public RouterProvider(TokenModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ResultListener get() {
            // The router is read from the dependencies on every get; nothing is cached here.
            ResultListener router = dependencies.getRouter();
            // Dagger's check throws NullPointerException on a null router, so a null shows up at
            // injection rather than at first use.
            Preconditions.checkNotNullFromComponent(router);
            return router;
        }
    }

    public static final class AnalyticsProvider implements Provider<Logger2> {
        public final TokenModuleDependencies dependencies;

        public AnalyticsProvider(TokenModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Logger2 get() {
            Logger2 analytics = dependencies.getAnalytics();
            // Same null check as in the router provider.
            Preconditions.checkNotNullFromComponent(analytics);
            return analytics;
        }
    }
}
