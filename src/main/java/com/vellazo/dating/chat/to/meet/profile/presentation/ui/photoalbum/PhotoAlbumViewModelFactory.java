/*
 * Builds a PhotoAlbumViewModel.Factory from caller-supplied values plus five dependencies. Each
 * create call reads every provider in the shared PhotoAlbumDependencies, then mixes those values
 * with the caller's int, three strings and string array in the constructor.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum;

import app.api.SearchNavigation;
import app.usecase2.MoneyUseCase;
import app.usecase2.PriceUseCase;
import app.settings.SettingsStore;
import app.analytics.Logger2;

public final class PhotoAlbumViewModelFactory implements PhotoAlbumViewModel.Factory.ViewModelFactoryCreator {
    public final PhotoAlbumDependencies dependencies;

    public PhotoAlbumViewModelFactory(PhotoAlbumDependencies photoAlbumDependencies) {
        this.dependencies = photoAlbumDependencies;
    }

    /**
     * The int, strings and array are forwarded untouched; null or empty values reach the view
     * model factory as given.
     */
    @Override
    public final PhotoAlbumViewModel.Factory create(int i, String str, String str2, String str3, String[] strArr) {
        PhotoAlbumDependencies photoAlbumDependencies = this.dependencies;
        SearchNavigation searchNavigation = photoAlbumDependencies.albumProvider.get();
        MoneyUseCase moneyUseCase = photoAlbumDependencies.userProvider.get();
        SettingsStore settingsStore = photoAlbumDependencies.accountProvider.get();
        Logger2 logger2 = photoAlbumDependencies.settingsProvider.get();
        PriceUseCase priceUseCase = photoAlbumDependencies.likesProvider.get();
        // The argument order differs from the read order: the int comes first, then the logger,
        // settings, navigation and use cases, and the caller's strings and array come last.
        return new PhotoAlbumViewModel.Factory(i, logger2, settingsStore, searchNavigation, priceUseCase, moneyUseCase, str, str2, str3, strArr);
    }
}
