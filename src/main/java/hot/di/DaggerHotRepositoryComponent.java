/*
 * Wires providers over a HotDependencies but creates nothing in the constructor. The repository,
 * its API service, the storage mapper and the Context are first fetched when getRepository is
 * called, and from then on the same repository is returned. A component can only come from
 * Builder, which needs hotDependencies set before build.
 */
package hot.di;

import android.content.Context;
import app.hot.HotLimitProviderImpl;
import app.network.api.DatingApi;
import app.network.provider.RetrofitServiceProvider;
import com.vellazo.dating.chat.to.meet.hot.repository.api.HotRepositoryServiceImp;
import com.vellazo.dating.chat.to.meet.hot.repository.store.HotPreferencesImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import hot.di2.HotComponent;
import hot.di2.HotDependencies;
import hot.di2.HotRepository;
import navigation.SearchRepository;
import profile.mapping.ProfileInfoMapper;
import profileinfo.ProfileInfoHolder;
import retrofit2.Retrofit;

/**
 * The hot repository graph: DatingApi from the host's Retrofit, the remote gateway over it, the
 * hot-limit preferences from the host's Context, and one HotRepository over both for the life of
 * the component.
 */
public final class DaggerHotRepositoryComponent implements HotComponent {
    public final Provider<SearchRepository> repositoryProvider;

    private DaggerHotRepositoryComponent(HotDependencies hotDependencies) {
        // Memoized so the API service is created once. RetrofitProvider itself asks the
        // dependencies again each time it is called.
        Provider<DatingApi> datingApiProvider =
                DoubleCheck.provider(new RetrofitServiceProvider(new RetrofitProvider(hotDependencies)));
        // DoubleCheck makes the whole repository a single instance. The storage and Context
        // providers are not memoized, but they are read only inside that one build.
        this.repositoryProvider = DoubleCheck.provider(new HotRepositoryProvider(
                datingApiProvider, new LocalStorageProvider(hotDependencies), new ContextProvider(hotDependencies)));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public SearchRepository getRepository() {
        return repositoryProvider.get();
    }

    public static final class Builder {
        private HotDependencies hotDependencies;

        private Builder() {
        }

        public Builder hotDependencies(HotDependencies hotDependencies) {
            // A null argument throws here at once rather than at build.
            this.hotDependencies = Preconditions.checkNotNull(hotDependencies);
            return this;
        }

        public HotComponent build() {
            // Calling build without a prior hotDependencies call fails with IllegalStateException
            // naming HotDependencies.
            Preconditions.checkBuilderRequirement(hotDependencies, HotDependencies.class);
            return new DaggerHotRepositoryComponent(hotDependencies);
        }
    }

    /**
     * HotRepository(remote gateway, limit provider), each built from the providers it was given.
     */
    public static final class HotRepositoryProvider implements Provider<SearchRepository> {
        private final Provider<DatingApi> datingApiProvider;
        private final Provider<ProfileInfoMapper> localStorageProvider;
        private final Provider<Context> contextProvider;

        public HotRepositoryProvider(Provider<DatingApi> datingApiProvider,
                Provider<ProfileInfoMapper> localStorageProvider, Provider<Context> contextProvider) {
            this.datingApiProvider = datingApiProvider;
            this.localStorageProvider = localStorageProvider;
            this.contextProvider = contextProvider;
        }

        @Override
        public SearchRepository get() {
            // Each call builds a fresh service, holder, preferences and limit provider, reading
            // all three providers. The memoized wrapper in the component keeps this to one call.
            return new HotRepository(
                    new HotRepositoryServiceImp(datingApiProvider.get(), new ProfileInfoHolder(localStorageProvider.get())),
                    new HotLimitProviderImpl(new HotPreferencesImpl(contextProvider.get())));
        }
    }

    public static final class RetrofitProvider implements Provider<Retrofit> {
        private final HotDependencies hotDependencies;

        public RetrofitProvider(HotDependencies hotDependencies) {
            this.hotDependencies = hotDependencies;
        }

        @Override
        public Retrofit get() {
            // A null Retrofit from the dependencies throws NullPointerException here rather than
            // later, when the API is created.
            return Preconditions.checkNotNullFromComponent(hotDependencies.getRetrofit());
        }
    }

    public static final class LocalStorageProvider implements Provider<ProfileInfoMapper> {
        private final HotDependencies hotDependencies;

        public LocalStorageProvider(HotDependencies hotDependencies) {
            this.hotDependencies = hotDependencies;
        }

        @Override
        public ProfileInfoMapper get() {
            // The same null check applies to the storage mapper, which is fetched only when the
            // repository is built.
            return Preconditions.checkNotNullFromComponent(hotDependencies.getLocalStorage());
        }
    }

    public static final class ContextProvider implements Provider<Context> {
        private final HotDependencies hotDependencies;

        public ContextProvider(HotDependencies hotDependencies) {
            this.hotDependencies = hotDependencies;
        }

        @Override
        public Context get() {
            // The Context is read from the dependencies on demand and must not be null.
            return Preconditions.checkNotNullFromComponent(hotDependencies.getContext());
        }
    }
}
