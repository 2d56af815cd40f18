/*
 * Exposes an AdManager through the settings dependencies interface and defines three providers
 * that each read one value from a FeatureDependencies source. These are the image-loading
 * ResultListener, the Logger2 analytics object and a CoroutineScope. Each provider reads from the
 * source on every get call and throws through Preconditions.checkNotNull if the source returns
 * null. valueProvider must be set before getStore is called.
 */
package app.provider;

import app.ads.AdManager;
import app.analytics.Logger2;
import app.domain.contracts.ResultListener;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppComponent implements SettingsDependencies {

    public Provider<AdManager> valueProvider;

    @Override
    public final AdManager getStore() {
        return valueProvider.get();
    }

    /**
     * Raw Provider, so the listener is returned as Object and needs a cast by the caller.
     */
    public static final class LoaderProvider implements Provider {
        public final FeatureDependencies source;

        public LoaderProvider(FeatureDependencies source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            ResultListener listener = source.getImageLoader();
            Preconditions.checkNotNull(listener);
            return listener;
        }
    }

    /**
     * Supplies the analytics Logger2; it is unrelated to the valueProvider field, which feeds
     * getStore.
     */
    public static final class ValueProvider implements Provider {
        public final FeatureDependencies source;

        public ValueProvider(FeatureDependencies source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            Logger2 analytics = source.getAnalytics();
            Preconditions.checkNotNull(analytics);
            return analytics;
        }
    }

    public static final class ScopeProvider implements Provider {
        public final FeatureDependencies source;

        public ScopeProvider(FeatureDependencies source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            CoroutineScope scope = source.getScope();
            Preconditions.checkNotNull(scope);
            return scope;
        }
    }

}
