/*
 * Builds a looking-gender view model factory from Resources plus a SettingsStore and a
 * SaveLookingGenderUseCase fetched from the stored providers on every create call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender;

import android.content.res.Resources;

public final class LookingGenderViewModelFactory implements LookingGenderViewModel.ViewModelFactory.AssistedFactory {

    public final LookingGenderDependencies deps;

    public LookingGenderViewModelFactory(LookingGenderDependencies dependencies) {
        deps = dependencies;
    }

    @Override
    public final LookingGenderViewModel.ViewModelFactory create(Resources resources) {
        return new LookingGenderViewModel.ViewModelFactory(resources, deps.preferencesProvider.get(), deps.saveLookingGenderUseCaseProvider.get());
    }
}
