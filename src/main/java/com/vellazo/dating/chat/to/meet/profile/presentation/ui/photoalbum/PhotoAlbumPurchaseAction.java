/*
 * Provides a no-argument callback that logs an open-photo event for the view model's selected
 * photo and then starts the profile purchase.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.Logger2;

public final class PhotoAlbumPurchaseAction implements Function0<Unit> {
    public final Logger2 settingsProvider;
    public final PhotoAlbumViewModel photoAlbumViewModel;

    public PhotoAlbumPurchaseAction(Logger2 logger2, PhotoAlbumViewModel photoAlbumViewModel) {
        this.settingsProvider = logger2;
        this.photoAlbumViewModel = photoAlbumViewModel;
    }

    @Override
    public final Unit invoke() {
        PhotoAlbumViewModel photoAlbumViewModel = this.photoAlbumViewModel;
        Logger2 settingsProvider = this.settingsProvider;
        String str = photoAlbumViewModel.selectedPhotoId;
        // A null selectedPhotoId becomes an empty prefix, so the event is then just
        // "_FullScreen_OpenPhoto"; an id "p7" gives "p7_FullScreen_OpenPhoto". Both other
        // arguments are null.
        settingsProvider.logEvent((str == null ? "" : str).concat("_FullScreen_OpenPhoto"), null, null);
        // Logging comes first, so the event is recorded before the purchase begins.
        photoAlbumViewModel.purchaseProfile();
        return Unit.INSTANCE;
    }
}
