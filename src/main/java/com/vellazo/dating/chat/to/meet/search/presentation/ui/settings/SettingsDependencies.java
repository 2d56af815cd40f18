/*
 * Holds the five dagger providers that SettingsViewModelFactory reads on every create call,
 * deferring each lookup until a settings view model factory is built.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.settings;

import com.vellazo.dating.chat.to.meet.search.domain.usecase.SaveSearchSettingsUseCase;

import usecase.AgeUseCase;
import app.settings.SettingsStore;
import app.analytics.Logger2;
import adreaction.AdReactionManager;

import dagger.internal.Provider;

public final class SettingsDependencies {
    public final Provider<AgeUseCase> profileProvider;
    public final Provider<SettingsStore> userProvider;
    public final Provider<SaveSearchSettingsUseCase> saveSearchSettingsUseCaseProvider;
    public final Provider<Logger2> settingsProvider;
    public final Provider<AdReactionManager> filterProvider;

    /**
     * Positional mapping: getAgesUseCase supplies AgeUseCase, settingStore supplies SettingsStore
     * and saveSearchUseCase supplies the save use case. analytics supplies Logger2, and
     * filterDateTextUseCase supplies AdReactionManager.
     */
    public SettingsDependencies(Provider getAgesUseCase, Provider settingStore, Provider saveSearchUseCase, Provider analytics, Provider filterDateTextUseCase) {
        this.profileProvider = getAgesUseCase;
        this.userProvider = settingStore;
        this.saveSearchSettingsUseCaseProvider = saveSearchUseCase;
        this.settingsProvider = analytics;
        this.filterProvider = filterDateTextUseCase;
    }
}
