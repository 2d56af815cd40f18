/*
 * Holds the five providers the edit-user view model factory reads, each stored unchanged from a
 * constructor argument. Field names do not describe what each yields: the profile provider yields
 * ProfileTextBuilder, the profile use case provider yields GetUserProfileUseCase, and the upload
 * provider yields UploadImagesUseCase.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit;

import com.vellazo.dating.chat.to.meet.hot.repository.store.HotStoreProvider;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetUserProfileUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase;

import network.Provider;

import presentation.nav.UserFragmentInjector;

import app.domain.contracts.ProfileTextBuilder;

import app.settings.SettingsStore;

import upload.UploadImagesUseCaseProvider;

import app.di.usecase.CreateTempUriUseCase;
import app.di.usecase.ProfileUseCaseProvider;

public final class EditUserDependencies {

    public final Provider<ProfileTextBuilder> userRepositoryProvider;
    public final Provider<GetUserProfileUseCase> editUserUseCaseProvider;
    public final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;
    public final Provider<SettingsStore> localDataProvider;
    public final Provider<CreateTempUriUseCase> hotRepositoryProvider;

    public EditUserDependencies(
            UserFragmentInjector.ProfileProvider profileProvider,
            ProfileUseCaseProvider profileUseCaseProvider,
            UploadImagesUseCaseProvider uploadProvider,
            UserFragmentInjector.UserRepositoryProvider repositoryProvider,
            HotStoreProvider hotStoreProvider
    ) {
        // Each pairing is fixed by the Provider type argument, so the repository provider must
        // yield SettingsStore and the hot store provider must yield CreateTempUriUseCase, or the
        // assignment fails to compile.
        userRepositoryProvider = profileProvider;
        editUserUseCaseProvider = profileUseCaseProvider;
        uploadImagesUseCaseProvider = uploadProvider;
        localDataProvider = repositoryProvider;
        hotRepositoryProvider = hotStoreProvider;
    }
}
