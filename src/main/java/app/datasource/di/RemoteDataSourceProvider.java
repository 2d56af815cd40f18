/*
 * Dagger factory that creates a fresh PriceRemoteDataSourceImpl on every get() call, passing it
 * whatever ParamsApi the stored provider yields at that moment; any sharing of instances must come
 * from wrapping this factory.
 */
package app.datasource.di;

import com.vellazo.dating.chat.to.meet.price.internal.data.datasource.remote.PriceRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteDataSourceProvider implements Factory {
    public final Provider<ParamsApi> retrofitServiceProvider;

    public RemoteDataSourceProvider(Provider<ParamsApi> retrofitServiceProvider) {
        this.retrofitServiceProvider = retrofitServiceProvider;
    }

    @Override
    public final Object get() {
        return new PriceRemoteDataSourceImpl(this.retrofitServiceProvider.get());
    }
}
