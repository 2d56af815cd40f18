/*
 * Creates search-profile view model factories keyed by an int. Each create call reads the seven
 * providers in SearchProfileDependencies and hands the values, together with the int, to the new
 * factory.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile;

import app.navigation5.ProfileNavigator;
import app.settings.SettingsStore;
import app.domain.contracts.ProfileTextBuilder;
import app.reaction.ReactionState;
import search.profile.SearchProfileEventHandler;
import app.search2.ProfileSearchRepository;
import adreaction.AdReactionManager;

/**
 * Each call yields a new SearchProfileViewModelFactory (the view model's), bound to the given int and to a
 * fresh read of all seven providers.
 */
public final class SearchProfileViewModelFactory implements SearchProfileViewModel.SearchProfileViewModelFactory.SearchProfileViewModelFactoryProvider {
    /**
     * Shared by every create call; it is the factory's only state.
     */
    public final SearchProfileDependencies dependencies;

    public SearchProfileViewModelFactory(SearchProfileDependencies searchProfileDependencies) {
        this.dependencies = searchProfileDependencies;
    }

    @Override
    public final SearchProfileViewModel.SearchProfileViewModelFactory create(int i) {
        SearchProfileDependencies searchProfileDependencies = this.dependencies;
        // Reads run in the order of the holder's fields, not of the constructor arguments below.
        ProfileNavigator profileNavigator = searchProfileDependencies.profileProvider.get();
        SettingsStore settingsStore = searchProfileDependencies.userProvider.get();
        ProfileTextBuilder profileTextBuilder = searchProfileDependencies.ratingProvider.get();
        ReactionState reactionState = searchProfileDependencies.photoProvider.get();
        SearchProfileEventHandler searchProfileEventHandler = searchProfileDependencies.blockProvider.get();
        ProfileSearchRepository profileSearchRepository = searchProfileDependencies.reportProvider.get();
        AdReactionManager adReactionManager = searchProfileDependencies.likeProvider.get();
        // The argument order differs from the read order: settings, text builder, repository,
        // reaction state and ad manager come before the navigator and event handler.
        return new SearchProfileViewModel.SearchProfileViewModelFactory(i, settingsStore, profileTextBuilder, profileSearchRepository, reactionState, adReactionManager, profileNavigator, searchProfileEventHandler);
    }
}
