/*
 * Holds the four providers the photo-album view model factory reads, each set once from a
 * constructor argument. The session provider yields GetProfileUseCase, the upload provider yields
 * UploadImagesUseCase, the avatar provider yields SetAvatarUseCase, and the message provider
 * yields DeletePhotoUseCase.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum;

import com.vellazo.dating.chat.to.meet.advertising.interstitials.internal.data.datasource.local.SetAvatarUseCaseProvider;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.DeletePhotoUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SetAvatarUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase;

import network.Provider;

import app.di.factories.MessageUseCaseProvider;
import app.di.factories.SessionUseCaseProvider;

import upload.UploadImagesUseCaseProvider;

import app.di.usecase.GetProfileUseCase;

public final class PhotoAlbumDependencies {

    public final Provider<GetProfileUseCase> photoRepositoryProvider;
    public final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;
    public final Provider<SetAvatarUseCase> setAvatarUseCaseProvider;
    public final Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider;

    public PhotoAlbumDependencies(
            SessionUseCaseProvider sessionProvider,
            UploadImagesUseCaseProvider uploadProvider,
            SetAvatarUseCaseProvider avatarProvider,
            MessageUseCaseProvider messageProvider
    ) {
        // Each pairing is fixed by the Provider type argument, so swapping two arguments fails to
        // compile unless their yielded types match.
        photoRepositoryProvider = sessionProvider;
        uploadImagesUseCaseProvider = uploadProvider;
        setAvatarUseCaseProvider = avatarProvider;
        deletePhotoUseCaseProvider = messageProvider;
    }
}
