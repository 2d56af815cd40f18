/*
 * Dagger factory that builds a new SelectLanguageUseCase on each get() call. It takes a locale
 * controller and a search remote source from its two providers, in that order.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.SelectLanguageUseCase;

import app.api.SearchRemoteSource;
import app.di.AppComponentImpl;
import app.locale.LocaleController;

public final class SelectLanguageUseCaseProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<LocaleController> localeControllerProvider;
    public final dagger.internal.Provider<SearchRemoteSource> searchRemoteSourceProvider;

    /**
     * The locale slot takes any raw provider, whose value is cast to LocaleController only inside
     * get(). The second slot must be the app component's search-source provider class.
     */
    public SelectLanguageUseCaseProvider(dagger.internal.Provider provider,
                                         AppComponentImpl.SearchRemoteSourceProvider provider2) {
        this.localeControllerProvider = provider;
        this.searchRemoteSourceProvider = provider2;
    }

    @Override
    public final Object get() {
        LocaleController localeController = localeControllerProvider.get();
        SearchRemoteSource searchRemoteSource = searchRemoteSourceProvider.get();
        return new SelectLanguageUseCase(localeController, searchRemoteSource);
    }
}
