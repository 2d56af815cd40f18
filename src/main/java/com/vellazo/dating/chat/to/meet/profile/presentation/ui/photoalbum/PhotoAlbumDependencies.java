/*
 * Holds the five dagger providers that PhotoAlbumViewModelFactory reads on each create call, so
 * values are fetched per call rather than once.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum;

import app.api.SearchNavigation;
import app.usecase2.MoneyUseCase;
import app.usecase2.PriceUseCase;
import app.settings.SettingsStore;
import app.analytics.Logger2;

import dagger.internal.Provider;

public final class PhotoAlbumDependencies {
    public final Provider<PriceUseCase> likesProvider;
    public final Provider<SearchNavigation> albumProvider;
    public final Provider<MoneyUseCase> userProvider;
    public final Provider<Logger2> settingsProvider;
    public final Provider<SettingsStore> accountProvider;

    /**
     * Arguments map by position to the SearchNavigation, MoneyUseCase, SettingsStore, Logger2 and
     * PriceUseCase providers, which is not the order the fields are declared in.
     */
    public PhotoAlbumDependencies(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.albumProvider = provider;
        this.userProvider = provider2;
        this.accountProvider = provider3;
        this.settingsProvider = provider4;
        this.likesProvider = provider5;
    }
}
