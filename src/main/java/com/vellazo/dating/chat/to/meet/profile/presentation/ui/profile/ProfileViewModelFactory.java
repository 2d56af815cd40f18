/*
 * Assisted factory for ProfileViewModel.ViewModelFactory that combines five caller-supplied values
 * with sixteen values read from the shared ProfileDependencies. Each createViewModel call reads
 * every provider afresh, in field-declaration order, and passes the caller values first and the
 * provider values after them. No state beyond the dependency holder is kept, so calls are
 * independent of each other.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile;

import android.content.res.Resources;

import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.IsMatchProfileUseCase;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.LikeUseCase;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.SetHotUseCase;
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UploadImagesUseCase;

import app.usecase2.ProfileUseCase;
import app.usecase2.ProfileChangesUseCase;
import app.usecase2.CreateTempImageFileUseCase;
import app.usecase2.MoneyUseCase;
import app.usecase2.PriceUseCase;
import app.api.SearchNavigation;
import app.settings.SettingsStore;
import app.domain.contracts.ProfileTextBuilder;
import contract.OnSelectListener;
import contract.CountRepository;
import app.analytics.Logger2;
import app.state.DataSource2;

/**
 * The only state is the dependency holder set in the constructor.
 */
public final class ProfileViewModelFactory implements ProfileViewModel.ViewModelFactory.AssistedFactory {
    public final ProfileDependencies dependencies;

    public ProfileViewModelFactory(ProfileDependencies profileDependencies) {
        this.dependencies = profileDependencies;
    }

    /**
     * The id strings, button mode and Android Resources are passed through as given. A null or
     * empty string is not checked here and reaches the view model factory unchanged.
     */
    @Override
    public final ProfileViewModel.ViewModelFactory createViewModel(String str, ProfileButtonMode profileButtonMode, String str2, String str3, Resources resources) {
        ProfileDependencies profileDependencies = this.dependencies;
        // All sixteen reads complete before anything is constructed, so if one provider throws, no
        // view model factory is created.
        ProfileUseCase profileUseCase = profileDependencies.profileProvider.get();
        LikeUseCase likeUseCase = profileDependencies.likeUseCaseProvider.get();
        SearchNavigation searchNavigation = profileDependencies.albumProvider.get();
        SetHotUseCase setHotUseCase = profileDependencies.setHotUseCaseProvider.get();
        ProfileChangesUseCase profileChangesUseCase = profileDependencies.contactProvider.get();
        SettingsStore settingsStore = profileDependencies.userProvider.get();
        ProfileTextBuilder profileTextBuilder = profileDependencies.bannerProvider.get();
        OnSelectListener onSelectListener = profileDependencies.ratingProvider.get();
        CountRepository countRepository = profileDependencies.ratingSettingsProvider.get();
        Logger2 logger2 = profileDependencies.settingsProvider.get();
        IsMatchProfileUseCase isMatchProfileUseCase = profileDependencies.isMatchProfileUseCaseProvider.get();
        MoneyUseCase moneyUseCase = profileDependencies.giftProvider.get();
        CreateTempImageFileUseCase createTempImageFileUseCase = profileDependencies.blockProvider.get();
        UploadImagesUseCase uploadImagesUseCase = profileDependencies.uploadImagesUseCaseProvider.get();
        PriceUseCase priceUseCase = profileDependencies.reportProvider.get();
        DataSource2 dataSource2 = profileDependencies.resourceProvider.get();
        // The constructor receives the caller's five values, then the sixteen dependencies in
        // exactly the order they were read above. Adding a dependency means updating
        // ProfileDependencies, this read list and this argument list together.
        return new ProfileViewModel.ViewModelFactory(str, profileButtonMode, str2, str3, resources, profileUseCase, likeUseCase, searchNavigation, setHotUseCase, profileChangesUseCase, settingsStore, profileTextBuilder, onSelectListener, countRepository, logger2, isMatchProfileUseCase, moneyUseCase, createTempImageFileUseCase, uploadImagesUseCase, priceUseCase, dataSource2);
    }
}
