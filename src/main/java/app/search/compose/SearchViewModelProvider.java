/*
 * Dagger factory that assembles a SearchViewModel from fourteen providers. The constructor only
 * stores them; nothing is resolved until get(). get() calls every provider once and passes the
 * results to the view model in constructor order. Each get() yields a new SearchViewModel, while
 * whether its dependencies are shared depends on how each incoming provider is scoped.
 */
package app.search.compose;

import adreaction.AdReactionManager;

import com.vellazo.dating.chat.to.meet.search.domain.usecase.IsMatchProfileUseCase;
import com.vellazo.dating.chat.to.meet.search.domain.usecase.LikeUseCase;
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchViewModel;

import app.di8.ConfirmEmailRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import loadmore.LoadMoreProfilesUpdateFactory;
import app.navigation5.ProfileNavigator;
import app.search2.ProfileSearchRepository;
import app.reaction.ReactionState;
import app.settings.SettingsStore;
import app.state.DataSource2;
import usecase.ProfileChangesUseCase;
import usecase.SearchUsersUseCase;

public final class SearchViewModelProvider implements Factory {
    /**
     * A provider of the wrong element type shows up as ClassCastException when get() passes its
     * result to SearchViewModel, not at construction.
     */
    public final Provider<AdReactionManager> adReactionManagerProvider;
    public final Provider<ConfirmEmailRepository> confirmEmailRepositoryProvider;
    public final Provider<DataSource2> dataSource2Provider;
    public final Provider<IsMatchProfileUseCase> isMatchProfileUseCaseProvider;
    public final Provider<LikeUseCase> likeUseCaseProvider;
    public final Provider<LoadMoreProfilesUpdateFactory> loadMoreProfilesUpdateFactoryProvider;
    public final Provider<ProfileChangesUseCase> profileChangesUseCaseProvider;
    public final Provider<ProfileNavigator> profileNavigatorProvider;
    public final Provider<ProfileSearchRepository> profileSearchRepositoryProvider;
    public final Provider<ReactionState> reactionStateProvider;
    public final Provider<SearchEventHandler> searchEventHandlerProvider;
    public final Provider<SearchStateFactory> searchStateFactoryProvider;
    public final Provider<SearchUsersUseCase> searchUsersUseCaseProvider;
    public final Provider<SettingsStore> settingsStoreProvider;

    /**
     * The parameters are raw Provider types assigned to typed fields, so nothing checks their
     * element types when they are stored. The last parameter must be an InstanceFactory.
     * Parameter order here and in get() differs from the field order above, so match arguments by
     * position, not by the declarations.
     */
    public SearchViewModelProvider(Provider searchUsersUseCaseProvider, Provider likeUseCaseProvider, Provider profileNavigatorProvider, Provider profileChangesUseCaseProvider, Provider settingsStoreProvider, Provider reactionStateProvider, Provider isMatchProfileUseCaseProvider, Provider adReactionManagerProvider, Provider searchStateFactoryProvider, Provider confirmEmailRepositoryProvider, Provider profileSearchRepositoryProvider, Provider dataSource2Provider, Provider searchEventHandlerProvider, Provider loadMoreProfilesUpdateFactoryProvider) {
        // Each argument goes into the same-named field; no null checks are made, so a null
        // provider fails only when get() dereferences it.
        this.searchUsersUseCaseProvider = searchUsersUseCaseProvider;
        this.likeUseCaseProvider = likeUseCaseProvider;
        this.profileNavigatorProvider = profileNavigatorProvider;
        this.profileChangesUseCaseProvider = profileChangesUseCaseProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.reactionStateProvider = reactionStateProvider;
        this.isMatchProfileUseCaseProvider = isMatchProfileUseCaseProvider;
        this.adReactionManagerProvider = adReactionManagerProvider;
        this.searchStateFactoryProvider = searchStateFactoryProvider;
        this.confirmEmailRepositoryProvider = confirmEmailRepositoryProvider;
        this.profileSearchRepositoryProvider = profileSearchRepositoryProvider;
        this.dataSource2Provider = dataSource2Provider;
        this.searchEventHandlerProvider = searchEventHandlerProvider;
        this.loadMoreProfilesUpdateFactoryProvider = loadMoreProfilesUpdateFactoryProvider;
    }

    @Override
    public final Object get() {
        // Providers are invoked left to right in argument order, and any exception propagates with
        // no view model created; for example, if searchStateFactoryProvider throws, the five
        // providers after it are never called.
        return new SearchViewModel(this.searchUsersUseCaseProvider.get(), this.likeUseCaseProvider.get(), this.profileNavigatorProvider.get(), this.profileChangesUseCaseProvider.get(), this.settingsStoreProvider.get(), this.reactionStateProvider.get(), this.isMatchProfileUseCaseProvider.get(), this.adReactionManagerProvider.get(), this.searchStateFactoryProvider.get(), this.confirmEmailRepositoryProvider.get(), this.profileSearchRepositoryProvider.get(), this.dataSource2Provider.get(), this.searchEventHandlerProvider.get(), this.loadMoreProfilesUpdateFactoryProvider.get());
    }
}
