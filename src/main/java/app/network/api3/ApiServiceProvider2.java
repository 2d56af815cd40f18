/*
 * Supplies the request API to component consumers by delegating to a settable provider. A nested
 * provider pulls the Retrofit instance from network dependencies and rejects null.
 */
package app.network.api3;

import retrofit2.Retrofit;

import component.ComponentDependencies;
import component.RequestApi;
import component.RetrofitDependencies;

public final class ApiServiceProvider2 implements ComponentDependencies {
    /**
     * Not final and not assigned by any code shown, so getRequestApi throws NullPointerException
     * if it is called before this field is set.
     */
    public dagger.internal.Provider<RequestApi> retrofitProvider;

    @Override
    public final RequestApi getRequestApi() {
        return retrofitProvider.get();
    }

    public static final class RetrofitProvider implements dagger.internal.Provider {
        public final RetrofitDependencies networkModule;

        public RetrofitProvider(RetrofitDependencies networkModule) {
            this.networkModule = networkModule;
        }

        @Override
        public final Object get() {
            Retrofit retrofit = networkModule.getRetrofit();
            dagger.internal.Preconditions.checkNotNullFromComponent(retrofit);
            return retrofit;
        }
    }
}
