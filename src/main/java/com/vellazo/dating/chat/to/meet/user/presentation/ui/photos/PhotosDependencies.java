/*
 * Holds a single ProfileTextBuilder provider, taken from the profile provider, for the photos view
 * model factory.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos;

import network.Provider;

import presentation.nav.UserFragmentInjector;

import app.domain.contracts.ProfileTextBuilder;

public final class PhotosDependencies {

    public final Provider<ProfileTextBuilder> photosRepositoryProvider;

    public PhotosDependencies(UserFragmentInjector.ProfileProvider profileProvider) {
        photosRepositoryProvider = profileProvider;
    }
}
