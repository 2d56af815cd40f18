/*
 * Builds a SettingsViewModel.Factory from a caller string plus five dependencies. Each create call
 * reads every provider in SettingsDependencies in declaration order and passes the values after
 * the string.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.settings;

import com.vellazo.dating.chat.to.meet.search.domain.usecase.SaveSearchSettingsUseCase;

import usecase.AgeUseCase;
import app.settings.SettingsStore;
import app.analytics.Logger2;
import adreaction.AdReactionManager;

public final class SettingsViewModelFactory implements SettingsViewModel.Factory.SettingsViewModelFactory {
    public final SettingsDependencies dependencies;

    public SettingsViewModelFactory(SettingsDependencies settingsDependencies) {
        this.dependencies = settingsDependencies;
    }

    /**
     * The string is forwarded unchecked, so null or empty values reach the view model factory as
     * given.
     */
    @Override
    public final SettingsViewModel.Factory create(String str) {
        SettingsDependencies settingsDependencies = this.dependencies;
        AgeUseCase ageUseCase = settingsDependencies.profileProvider.get();
        SettingsStore settingsStore = settingsDependencies.userProvider.get();
        SaveSearchSettingsUseCase saveSearchSettingsUseCase = settingsDependencies.saveSearchSettingsUseCaseProvider.get();
        Logger2 logger2 = settingsDependencies.settingsProvider.get();
        AdReactionManager adReactionManager = settingsDependencies.filterProvider.get();
        // Arguments follow the read order after the string, so reordering the reads above leaves
        // this call unchanged.
        return new SettingsViewModel.Factory(str, ageUseCase, settingsStore, saveSearchSettingsUseCase, logger2, adReactionManager);
    }
}
