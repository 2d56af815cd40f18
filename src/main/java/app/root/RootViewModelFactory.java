/*
 * Dagger factory that builds a RootViewModel from four providers held in final fields. The
 * constructor only stores the providers; get resolves each one and passes the results, in the
 * order settings store, use case, logger, ad-reaction manager, to a new RootViewModel.
 */
package app.root;

import com.vellazo.dating.chat.to.meet.domain.usecase.GetNewInteractiveCountAsFlowUseCase;
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootViewModel;

import adreaction.AdReactionManager;
import app.analytics.Logger2;
import app.di.AppComponentImpl;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.settings.SettingsStore;
import app.usecase4.UserSettingsUseCaseProvider;

/**
 * Creates RootViewModel from its providers.
 */
public final class RootViewModelFactory implements Factory {

    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<GetNewInteractiveCountAsFlowUseCase> useCaseProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<AdReactionManager> adReactionManagerProvider;

    public RootViewModelFactory(
        Provider settingsStoreProvider,
        UserSettingsUseCaseProvider useCaseProvider,
        AppComponentImpl.ConfigProvider loggerProvider,
        AppComponentImpl.SessionProvider adReactionManagerProvider
    ) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.useCaseProvider = useCaseProvider;
        this.loggerProvider = loggerProvider;
        this.adReactionManagerProvider = adReactionManagerProvider;
    }

    @Override
    public final Object get() {
        // Every call resolves all four providers again and returns a distinct RootViewModel, so
        // any reuse has to come from the providers or the caller.
        return new RootViewModel(
            settingsStoreProvider.get(),
            useCaseProvider.get(),
            loggerProvider.get(),
            adReactionManagerProvider.get()
        );
    }

}
