package ads;

import app.analytics.Logger2;
import app.domain.contracts.ResultListener;
import app.tokenfeature.TokenScreen;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory of the banner component (TokenInitializer): kind 0 builds the banner manager from the
 * Singular SDK (router) and analytics.
 */
public final class ComponentFactory implements Factory<TokenScreen> {
    public final Provider<ResultListener> routerProvider;
    public final Provider<Logger2> analyticsProvider;
    public final int kind;

    public ComponentFactory(Provider<ResultListener> routerProvider, Provider<Logger2> analyticsProvider, int kind) {
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.kind = kind;
    }

    @Override
    public final TokenScreen get() {
        return new BannerAdListener(analyticsProvider.get(), routerProvider.get());
    }
}
