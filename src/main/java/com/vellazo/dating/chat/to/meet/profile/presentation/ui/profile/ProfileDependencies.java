/*
 * Holds the sixteen dagger providers that ProfileViewModelFactory reads on every createViewModel
 * call. Keeping providers instead of resolved objects defers each lookup until a profile view
 * model factory is actually built. Many field names do not match the types they hold, so rely on
 * the generic type when wiring or changing a dependency.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile;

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

import dagger.internal.Provider;

/**
 * Each field is assigned once in the constructor and is read, in declaration order, by
 * ProfileViewModelFactory.
 */
public final class ProfileDependencies {
    public final Provider<ProfileUseCase> profileProvider;
    public final Provider<LikeUseCase> likeUseCaseProvider;
    public final Provider<SearchNavigation> albumProvider;
    public final Provider<SetHotUseCase> setHotUseCaseProvider;
    public final Provider<ProfileChangesUseCase> contactProvider;
    public final Provider<SettingsStore> userProvider;
    public final Provider<ProfileTextBuilder> bannerProvider;
    public final Provider<OnSelectListener> ratingProvider;
    public final Provider<CountRepository> ratingSettingsProvider;
    public final Provider<Logger2> settingsProvider;
    public final Provider<IsMatchProfileUseCase> isMatchProfileUseCaseProvider;
    public final Provider<MoneyUseCase> giftProvider;
    public final Provider<CreateTempImageFileUseCase> blockProvider;
    public final Provider<UploadImagesUseCase> uploadImagesUseCaseProvider;
    public final Provider<PriceUseCase> reportProvider;
    public final Provider<DataSource2> resourceProvider;

    /**
     * Arguments are stored purely by position, and the parameter names differ from the fields. For
     * example, profileCacheManageer fills contactProvider (ProfileChangesUseCase), ratingManager
     * fills ratingProvider (OnSelectListener) and ratingSettings fills ratingSettingsProvider
     * (CountRepository). Swapping two arguments of the same raw Provider type would not be caught
     * at compile time.
     */
    public ProfileDependencies(Provider profileUseCase, Provider likesOfMeUserProfileUseCase, Provider profileNavigationManager, Provider setHotUseCaseProvider, Provider profileCacheManageer, Provider settingStore, Provider profileTextUseCase, Provider ratingManager, Provider ratingSettings, Provider analytics, Provider isProfileMatchUseCase, Provider unlockPhotoProfileUseCase, Provider blockUserUseCase, Provider uploadImagesUseCase, Provider reportFakeAccountUseCase, Provider resource) {
        this.profileProvider = profileUseCase;
        this.likeUseCaseProvider = likesOfMeUserProfileUseCase;
        this.albumProvider = profileNavigationManager;
        this.setHotUseCaseProvider = setHotUseCaseProvider;
        this.contactProvider = profileCacheManageer;
        this.userProvider = settingStore;
        this.bannerProvider = profileTextUseCase;
        this.ratingProvider = ratingManager;
        this.ratingSettingsProvider = ratingSettings;
        this.settingsProvider = analytics;
        this.isMatchProfileUseCaseProvider = isProfileMatchUseCase;
        // unlockPhotoProfileUseCase becomes the MoneyUseCase provider and blockUserUseCase the
        // CreateTempImageFileUseCase provider.
        this.giftProvider = unlockPhotoProfileUseCase;
        this.blockProvider = blockUserUseCase;
        this.uploadImagesUseCaseProvider = uploadImagesUseCase;
        // reportFakeAccountUseCase becomes the PriceUseCase provider read last but one by the
        // factory.
        this.reportProvider = reportFakeAccountUseCase;
        this.resourceProvider = resource;
    }
}
