package usecases;

import app.network.push.PushApi;
import app.push.PushRegistryImpl;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Kind 1 builds the push registry (token and click calls) on the push API.
 */
public final class ApiServiceProvider implements Factory<Object> {
    public final Provider apiProvider;
    public final int kind;

    public ApiServiceProvider(Provider apiProvider, int kind) {
        this.apiProvider = apiProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new PushRegistryImpl((PushApi) apiProvider.get());
    }
}
