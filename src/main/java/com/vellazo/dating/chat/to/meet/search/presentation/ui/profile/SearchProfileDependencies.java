package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile;

import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.LocalDataSourceProvider;

import app.navigation5.ProfileNavigator;
import app.settings.SettingsStore;
import app.domain.contracts.ProfileTextBuilder;
import app.reaction.ReactionState;
import search.profile.SearchProfileEventHandler;
import app.search2.ProfileSearchRepository;
import adreaction.AdReactionManager;
import searchdi.SearchProviders;

import dagger.internal.Provider;

/**
 * Holds the providers for SearchProfileViewModelFactory. Names follow neither the parameters nor
 * the provided types, so wire by type.
 */
public final class SearchProfileDependencies {
    public final Provider<ProfileNavigator> profileProvider;
    public final Provider<ReactionState> photoProvider;
    public final Provider<SettingsStore> userProvider;
    public final Provider<ProfileTextBuilder> ratingProvider;
    public final Provider<SearchProfileEventHandler> blockProvider;
    public final Provider<ProfileSearchRepository> reportProvider;
    public final Provider<AdReactionManager> likeProvider;

    /**
     * Parameters are not stored in field order. The fourth, ReactionState, goes to photoProvider,
     * and the second and third go to userProvider and ratingProvider.
     */
    public SearchProfileDependencies(SearchProviders.ProfileNavigatorProvider profileItemStateUseCase, SearchProviders.SettingsStoreProvider settingStore, SearchProviders.ProfileTextBuilderProvider profileTextUseCase, SearchProviders.ReactionStateProvider reactionUseCase, LocalDataSourceProvider searchProfileEventHandler, SearchProviders.ProfileSearchRepositoryProvider profileSearchRepository, SearchProviders.AdReactionManagerProvider likeProfileUseCase) {
        this.profileProvider = profileItemStateUseCase;
        this.userProvider = settingStore;
        this.ratingProvider = profileTextUseCase;
        this.photoProvider = reactionUseCase;
        this.blockProvider = searchProfileEventHandler;
        this.reportProvider = profileSearchRepository;
        this.likeProvider = likeProfileUseCase;
    }
}
