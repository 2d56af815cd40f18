/*
 * Holds the two providers the looking-gender view model factory reads: the repository provider
 * yields SettingsStore and the save provider yields SaveLookingGenderUseCase.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender;

import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLookingGenderUseCase;

import network.Provider;

import presentation.nav.UserFragmentInjector;

import app.settings.SettingsStore;

import app.di.usecase.SaveLookingGenderUseCaseProvider;

public final class LookingGenderDependencies {

    public final Provider<SettingsStore> preferencesProvider;
    public final Provider<SaveLookingGenderUseCase> saveLookingGenderUseCaseProvider;

    public LookingGenderDependencies(UserFragmentInjector.UserRepositoryProvider repositoryProvider,
            SaveLookingGenderUseCaseProvider saveProvider) {
        // Arguments are stored without null checks, so a null provider fails only when get() is
        // called later.
        preferencesProvider = repositoryProvider;
        saveLookingGenderUseCaseProvider = saveProvider;
    }
}
