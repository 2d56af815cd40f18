/*
 * Builds the object graph for a PushWorker and injects it into worker instances. In the
 * constructor, bundle-backed adapters for context, session and Retrofit feed a push API provider,
 * then an API service, then an ad data source. That ad data source, with context and session,
 * backs the push manager. DoubleCheck memoizes each wrapped provider, so the push manager,
 * permission manager and scheduler given to workers are the same objects the getters return for
 * the life of this component. Values that inject() reads straight from the bundle are fetched
 * again on every call.
 */
package app.push.di;

import android.content.Context;

import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.AdDataSourceFactory;
import com.vellazo.dating.chat.to.meet.push.internal.PushWorker;

import dagger.internal.Preconditions;
import app.domain.contracts.ProfileTextBuilder;
import app.core.ContextServiceProvider;
import event.EventRepository;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import app.locale.LocaleController;
import notifications.PushManagerProvider;
import app.notify.PushScheduler;
import app.profile.di.ProfileFeatureDependencies;
import push.PushManager;
import push.PushPermissionManager;

import retrofit2.Retrofit;

import app.state.DataSource2;
import usecases.ApiServiceProvider;
import usecases.PushPermissionProvider;
import push.IntentManager;
import app.profile.di.SessionStateProvider;

/**
 * Wires a PushWorker from a ProfileFeatureDependencies bundle. Some values are read straight from the
 * bundle; others come from providers built once in the constructor.
 */
public final class PushWorkerComponent implements PushWorkerInjector {

    public final ProfileFeatureDependencies dependencies;

    public final ContextProvider contextProvider;

    public final ApiClientProvider apiClientProvider;

    public final Provider<PushManager> pushRepositoryProvider;

    public final Provider<PushPermissionManager> pushSettingsProvider;

    public final Provider<PushScheduler> pushStatsProvider;


    public PushWorkerComponent(ProfileFeatureDependencies dependencies) {
        this.dependencies = dependencies;
        // These adapters are not memoized: each get() asks the bundle again and throws
        // NullPointerException through Preconditions if it returns null.
        this.contextProvider = new ContextProvider(dependencies);
        this.apiClientProvider = new ApiClientProvider(dependencies);
        RetrofitProvider retrofitProvider = new RetrofitProvider(dependencies);
        // Each DoubleCheck.provider call memoizes its factory, so the push API, API service and ad
        // data source are each created at most once per component, lazily on first demand, however
        // many downstream providers pull them.
        Provider pushApiProvider = DoubleCheck.provider(new PushApiProvider(retrofitProvider));
        Provider apiServiceProvider = DoubleCheck.provider(new ApiServiceProvider(pushApiProvider, 1));
        Provider interstitialProvider = DoubleCheck.provider(new AdDataSourceFactory(apiServiceProvider, 2));
        // The push manager combines context, session and the memoized ad data source; because it
        // is wrapped, the instance injected into workers is the one getPushManager() returns.
        this.pushRepositoryProvider = DoubleCheck.provider(new PushManagerProvider(this.contextProvider, this.apiClientProvider, interstitialProvider));
        this.pushSettingsProvider = DoubleCheck.provider(new PushPermissionProvider(this.contextProvider, 1));
        CacheProvider cacheProvider = new CacheProvider(dependencies);
        // CacheProvider hands the scheduler the bundle's getTimestamp() value, the same source
        // inject() assigns to configManager.
        this.pushStatsProvider = DoubleCheck.provider(new ContextServiceProvider(this.contextProvider, cacheProvider, 1));
    }


    @Override
    public final void inject(PushWorker pushWorker) {
        // Bundle-backed values are fetched and null-checked on every inject() call, so a bundle
        // returning null for one of them makes injection throw partway, with the fields assigned
        // before it already set on the worker.
        ProfileFeatureDependencies dependencies = this.dependencies;
        DataSource2 dataSource2 = dependencies.getTimestamp();
        Preconditions.checkNotNull(dataSource2);
        pushWorker.configManager = dataSource2;
        SessionStateProvider sessionStateProvider2 = dependencies.getSessionAdapter();
        Preconditions.checkNotNull(sessionStateProvider2);
        pushWorker.sessionManager = sessionStateProvider2;
        // Provider-backed fields come from the memoized providers, so every worker injected by
        // this component shares one permission manager and one push manager.
        pushWorker.pushPermissionManager = this.pushSettingsProvider.get();
        EventRepository eventRepository = dependencies.getEventRepository();
        Preconditions.checkNotNull(eventRepository);
        pushWorker.eventRepository = eventRepository;
        pushWorker.pushManager = this.pushRepositoryProvider.get();
        ProfileTextBuilder profileTextBuilder = dependencies.getProfileTextBuilder();
        Preconditions.checkNotNull(profileTextBuilder);
        pushWorker.imageManager = profileTextBuilder;
        IntentManager intentManager = dependencies.getSettingsAdapter();
        Preconditions.checkNotNull(intentManager);
        pushWorker.intentManager = intentManager;
        LocaleController localeController = dependencies.getLocaleController();
        Preconditions.checkNotNull(localeController);
        pushWorker.languageManager = localeController;
    }


    @Override
    public final PushManager getPushManager() {
        return this.pushRepositoryProvider.get();
    }


    /**
     * inject() never requests the scheduler, so if nothing else has built it, the first call here
     * creates it.
     */
    @Override
    public final PushScheduler getPushScheduler() {
        return this.pushStatsProvider.get();
    }


    @Override
    public final PushPermissionManager getPushPermissionManager() {
        return this.pushSettingsProvider.get();
    }


    /**
     * Adapts the bundle's getContext() to a Provider; get() calls the bundle each time and rejects
     * null with NullPointerException.
     */
    public static final class ContextProvider implements Provider {

        public final ProfileFeatureDependencies dependencies;


        public ContextProvider(ProfileFeatureDependencies dependencies) {
            this.dependencies = dependencies;
        }


        @Override
        public final Object get() {
            Context context = this.dependencies.getContext();
            Preconditions.checkNotNull(context);
            return context;
        }
    }

    /**
     * get() supplies the bundle's getSessionAdapter() value, the same one inject() stores as
     * sessionManager, and throws NullPointerException when it is null.
     */
    public static final class ApiClientProvider implements Provider {

        public final ProfileFeatureDependencies dependencies;


        public ApiClientProvider(ProfileFeatureDependencies dependencies) {
            this.dependencies = dependencies;
        }


        @Override
        public final Object get() {
            SessionStateProvider sessionStateProvider2 = this.dependencies.getSessionAdapter();
            Preconditions.checkNotNull(sessionStateProvider2);
            return sessionStateProvider2;
        }
    }

    /**
     * Typed adapter for the bundle's Retrofit, consumed by the memoized push API provider; a null
     * Retrofit fails with NullPointerException.
     */
    public static final class RetrofitProvider implements Provider<Retrofit> {

        public final ProfileFeatureDependencies dependencies;


        public RetrofitProvider(ProfileFeatureDependencies dependencies) {
            this.dependencies = dependencies;
        }


        @Override
        public final Retrofit get() {
            Retrofit retrofit = this.dependencies.getRetrofit();
            Preconditions.checkNotNull(retrofit);
            return retrofit;
        }
    }

    /**
     * Supplies the bundle's getTimestamp() value as an untyped Provider for the scheduler, with
     * the same null check as the other adapters.
     */
    public static final class CacheProvider implements Provider {

        public final ProfileFeatureDependencies dependencies;


        public CacheProvider(ProfileFeatureDependencies dependencies) {
            this.dependencies = dependencies;
        }


        @Override
        public final Object get() {
            DataSource2 dataSource2 = this.dependencies.getTimestamp();
            Preconditions.checkNotNull(dataSource2);
            return dataSource2;
        }
    }
}
