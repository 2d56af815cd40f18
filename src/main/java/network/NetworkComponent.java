/*
 * Exposes the PaidActionCostProvider held in apiProvider through MainComponent.getRepositories. It
 * also defines nested Provider classes that fetch a Context, a Retrofit and a PreferencesProvider
 * from a di3.NetworkComponent.
 */
package network;

import android.content.Context;

import app.payment.costs.PaidActionCostProvider;
import dagger.internal.Preconditions;
import di3.MainComponent;
import dagger.internal.Provider;
import pricing.PriceStore;
import preferences.PreferencesProvider;
import retrofit2.Retrofit;

public final class NetworkComponent implements MainComponent {
    public Provider<PriceStore> sessionProvider;
    /**
     * getRepositories reads this field at call time. The field is public and not final, so it has
     * to be assigned before the first call or the dereference throws NullPointerException.
     */
    public Provider<PaidActionCostProvider> apiProvider;

    @Override
    public final PaidActionCostProvider getRepositories() {
        return this.apiProvider.get();
    }

    // Inner classes for injecting dependencies
    public static final class ContextProvider implements Provider {
        /**
         * The nested providers depend on di3.NetworkComponent, a different type from the enclosing
         * NetworkComponent, and never touch the outer class's fields.
         */
        public final di3.NetworkComponent component;

        public ContextProvider(di3.NetworkComponent component) {
            this.component = component;
        }

        /**
         * The nested providers store only di3.NetworkComponent and query it again on every get();
         * the null check runs per call, not at construction.
         */
        @Override
        public final Object get() {
            Context context = component.getContext();
            Preconditions.checkNotNull(context);
            return context;
        }
    }

    /**
     * This is the only nested provider typed with a type argument, so callers get a Retrofit
     * without a cast.
     */
    public static final class RetrofitProvider implements Provider<Retrofit> {
        public final di3.NetworkComponent component;

        public RetrofitProvider(di3.NetworkComponent component) {
            this.component = component;
        }

        @Override
        public final Retrofit get() {
            Retrofit retrofit = component.getRetrofit();
            Preconditions.checkNotNull(retrofit);
            return retrofit;
        }
    }

    public static final class DatabaseProvider implements Provider {
        public final di3.NetworkComponent component;

        public DatabaseProvider(di3.NetworkComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The PreferencesProvider comes from the component's getDatabase(); Dagger's
            // checkNotNull throws NullPointerException if that returns null.
            PreferencesProvider preferences = component.getDatabase();
            Preconditions.checkNotNull(preferences);
            return preferences;
        }
    }
}
