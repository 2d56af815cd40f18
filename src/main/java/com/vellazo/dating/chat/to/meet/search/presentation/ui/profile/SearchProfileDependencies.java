/*
 * Holds the seven dagger providers that SearchProfileViewModelFactory reads each time it builds a
 * search-profile view model factory. Field declaration order, constructor parameter order and the
 * factory's read order all differ, so each dependency is matched by field, not by position.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile;

import app.navigation5.ProfileNavigator;
import app.settings.SettingsStore;
import app.domain.contracts.ProfileTextBuilder;
import app.reaction.ReactionState;
import search.profile.SearchProfileEventHandler;
import app.search2.ProfileSearchRepository;
import adreaction.AdReactionManager;

import dagger.internal.Provider;

public final class SearchProfileDependencies {
    public final Provider<ProfileNavigator> profileProvider;
    public final Provider<ReactionState> photoProvider;
    public final Provider<SettingsStore> userProvider;
    public final Provider<ProfileTextBuilder> ratingProvider;
    public final Provider<SearchProfileEventHandler> blockProvider;
    public final Provider<ProfileSearchRepository> reportProvider;
    public final Provider<AdReactionManager> likeProvider;

    /**
     * Parameters map by position: profileItemStateUseCase supplies ProfileNavigator, settingStore
     * supplies SettingsStore, profileTextUseCase supplies ProfileTextBuilder and reactionUseCase
     * supplies ReactionState. The last three go to the event handler, repository and
     * AdReactionManager providers.
     */
    public SearchProfileDependencies(Provider profileItemStateUseCase, Provider settingStore, Provider profileTextUseCase, Provider reactionUseCase, Provider searchProfileEventHandler, Provider profileSearchRepository, Provider likeProfileUseCase) {
        this.profileProvider = profileItemStateUseCase;
        this.userProvider = settingStore;
        this.ratingProvider = profileTextUseCase;
        this.photoProvider = reactionUseCase;
        this.blockProvider = searchProfileEventHandler;
        this.reportProvider = profileSearchRepository;
        this.likeProvider = likeProfileUseCase;
    }
}
