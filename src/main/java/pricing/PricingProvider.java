/*
 * Builds a new PricePreferencesImpl on every get() from the Context that its raw provider returns
 * at that call.
 */
package pricing;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Kind 0 builds the stored price list (DataStore "PricePreferences.prefs") from the context.
 */
public final class PricingProvider implements Factory<PricePreferences> {
    public final Provider contextProvider;
    public final int kind;

    public PricingProvider(Provider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public final PricePreferences get() {
        // The raw provider means the Context cast is checked only at run time; any other value
        // throws ClassCastException here.
        return new com.vellazo.dating.chat.to.meet.price.internal.data.datasource.local.PricePreferencesImpl(
                (Context) contextProvider.get());
    }
}
