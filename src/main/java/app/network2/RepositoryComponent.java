/*
 * Exposes a profile repository through the notification component interface and supplies two
 * providers that read a Retrofit instance and a remote service from a network module. Each
 * provider asks the module again on every get call, and Preconditions.checkNotNull throws on a
 * null result instead of returning it. repositoryProvider must be assigned before
 * getNotificationRepository is called, because that method simply delegates to it.
 */
package app.network2;

import app.nav.actions.ProfileRepository;
import app.notification.NotificationComponent;
import app.notification.NotificationNetworkComponent;
import dagger.internal.Preconditions;
import profile.mapping.ProfileMapper;
import retrofit2.Retrofit;
import dagger.internal.Provider;

public final class RepositoryComponent implements NotificationComponent {

    public Provider<ProfileRepository> repositoryProvider;

    @Override
    public final ProfileRepository getNotificationRepository() {
        return repositoryProvider.get();
    }

    public static final class RetrofitProvider implements Provider<Retrofit> {

        public final NotificationNetworkComponent module;

        public RetrofitProvider(NotificationNetworkComponent module) {
            this.module = module;
        }

        @Override
        public final Retrofit get() {
            Retrofit retrofit = module.getRetrofit();
            Preconditions.checkNotNull(retrofit);
            return retrofit;
        }
    }

    /**
     * Raw Provider, so callers receive the ProfileMapper service typed as Object and must cast it
     * themselves.
     */
    public static final class ApiClientProvider implements Provider {

        public final NotificationNetworkComponent module;

        public ApiClientProvider(NotificationNetworkComponent module) {
            this.module = module;
        }

        @Override
        public final Object get() {
            ProfileMapper service = module.getRemoteService();
            Preconditions.checkNotNull(service);
            return service;
        }
    }

}
