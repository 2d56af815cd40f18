/*
 * Gives each user-edit screen the means to build its view model, all from one AppComponent.
 * Getters and small builder functions fetch the settings store and the remote source and assemble
 * the update, upload and temp-URI use cases. Each save use case of the wizard pages wraps the
 * remote source plus a fresh UpdateUserUseCase. Screens whose view model needs runtime input (ids,
 * photos, Resources or a start page) get an assisted factory instead of the factory helper. Two
 * screens use fixed providers that take nothing from dependencies.
 */
package presentation.nav

import albummenu.PhotoAlbumMenuProvider
import android.content.res.Resources
import app.di.usecase.ConstantService
import app.di.usecase.CreateTempUriUseCase
import app.di.usecase.GetRelationshipStatusesUseCase
import app.di.usecase.GetSexualitiesUseCase
import app.di.usecase.ProfileCollectionsUseCase
import app.di.usecase.SubscriptionRepository
import app.feature.AppComponent
import app.feature.ContentReloadListener
import app.usecase2.ProfileUseCase
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.DeletePhotoUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetCurrentPelroVelUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetLikedMeCountUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetUserProfileUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAboutMeUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveAgeUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveBodyTypeUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveGenderUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLocationUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLookingGenderUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SavePelroVelUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveRelationshipStatusUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveSexualityUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveUserNameUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SetAvatarUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditDataViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditUserDataFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gone.DoneFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel
import dagger.internal.Factory
import done.DoneProvider
import viewmodel.factory.ViewModelFactory

/**
 * The user-edit feature's component, written out by hand: what Dagger generated from
 * [AppComponent] (UserFragmentInjector.java is the decompiled, unbuildable form of it). Every
 * inject sets the screen's view model factory; like Dagger's providers, each factory asks
 * [dependencies] again when it builds a view model, and every view model gets its own use cases.
 */
class UserEditComponent(private val dependencies: AppComponent) : UserEditNavigator {

    /**
     * This is a getter, not a stored value: every read calls getSettingsApi() again, so whether
     * screens share one store depends on what AppComponent returns.
     */
    private val settingStore get() = dependencies.getSettingsApi()

    /**
     * Read the same way. This service is the remote source handed to the save, update, upload,
     * avatar and delete use cases below.
     */
    private val remoteSource get() = dependencies.getNotificationService()

    /**
     * Builds a new UpdateUserUseCase on each call. The save use cases, UserViewModel and
     * GetUserProfileUseCase each take their own, so no two view models hold the same
     * UpdateUserUseCase object.
     */
    private fun updateUserUseCase() = UpdateUserUseCase(
        remoteSource,
        settingStore,
        dependencies.getRemoteConfig(),
        dependencies.getAppSettingsProvider(),
    )

    /**
     * Also new on each call; the bitmap URI resolver is read from dependencies every time.
     */
    private fun uploadImagesUseCase() = UploadImagesUseCase(remoteSource, dependencies.getBitmapUriResolver())

    /**
     * A new use case over the media URI resolver; the profile screen and the edit screen each get
     * one.
     */
    private fun createTempUriUseCase() = CreateTempUriUseCase(dependencies.getMediaUriResolver())

    /**
     * Wraps create in a Dagger Factory that is handed to ViewModelFactory. The lambda runs only
     * when that Factory's get() is called, not during inject, so the dependencies are read at that
     * point.
     */
    private fun <VM : androidx.lifecycle.ViewModel> factory(create: () -> VM) =
        ViewModelFactory(Factory { create() })

    /**
     * The name page's view model gets the settings store and a SaveUserNameUseCase built over the
     * remote source and a fresh UpdateUserUseCase. The other single-field pages follow this
     * pattern.
     */
    override fun inject(fragment: NameFragment) {
        fragment.viewModelFactory = factory {
            NameViewModel(settingStore, SaveUserNameUseCase(remoteSource, updateUserUseCase()))
        }
    }

    /**
     * Age also gets a SubscriptionRepository built on the age list provider, which is read from
     * dependencies on each build.
     */
    override fun inject(fragment: AgeFragment) {
        fragment.viewModelFactory = factory {
            AgeViewModel(
                settingStore,
                SubscriptionRepository(dependencies.getAgeListProvider()),
                SaveAgeUseCase(remoteSource, updateUserUseCase()),
            )
        }
    }

    /**
     * Sexuality differs from the name pattern only by a GetSexualitiesUseCase over the list source
     * adapter, passed last.
     */
    override fun inject(fragment: SexualityFragment) {
        fragment.viewModelFactory = factory {
            SexualityViewModel(
                settingStore,
                SaveSexualityUseCase(remoteSource, updateUserUseCase()),
                GetSexualitiesUseCase(dependencies.getListSourceAdapter()),
            )
        }
    }

    /**
     * Photos needs the user id, public id and photo list when it is created, so it gets an
     * assisted factory. create receives those values, and the profile repository is read from
     * dependencies on each call.
     */
    override fun inject(fragment: PhotosFragment) {
        fragment.viewModelFactory = object : PhotosViewModel.PhotosViewModelFactory.AssistedFactory {
            override fun create(userId: String, publicId: String, photos: Array<String>) =
                PhotosViewModel.PhotosViewModelFactory(userId, publicId, photos, dependencies.getProfileRepository())
        }
    }

    /**
     * About-me follows the name pattern exactly: the settings store plus its own save use case.
     */
    override fun inject(fragment: AboutMeFragment) {
        fragment.viewModelFactory = factory {
            AboutMeViewModel(settingStore, SaveAboutMeUseCase(remoteSource, updateUserUseCase()))
        }
    }

    /**
     * Relationship status takes the same list source adapter as sexuality and body type, through
     * its own statuses use case.
     */
    override fun inject(fragment: RelationshipStatusFragment) {
        fragment.viewModelFactory = factory {
            RelationshipStatusViewModel(
                settingStore,
                SaveRelationshipStatusUseCase(remoteSource, updateUserUseCase()),
                GetRelationshipStatusesUseCase(dependencies.getListSourceAdapter()),
            )
        }
    }

    /**
     * Body type's list comes from a ProfileCollectionsUseCase over that adapter.
     */
    override fun inject(fragment: BodyTypeFragment) {
        fragment.viewModelFactory = factory {
            BodyTypeViewModel(
                settingStore,
                SaveBodyTypeUseCase(remoteSource, updateUserUseCase()),
                ProfileCollectionsUseCase(dependencies.getListSourceAdapter()),
            )
        }
    }

    /**
     * The Safety Center takes no dependency; each view model that is built gets a new
     * ConstantService.
     */
    override fun inject(fragment: SafetyCenterFragment) {
        fragment.viewModelFactory = factory { SafetyCenterViewModel(ConstantService()) }
    }

    /**
     * Uses DoneProvider's single instance, which takes nothing from dependencies here.
     */
    override fun inject(fragment: DoneFragment) {
        fragment.viewModelFactory = ViewModelFactory(DoneProvider.InstanceHolder.INSTANCE)
    }

    /**
     * Gender follows the name pattern with its own save use case.
     */
    override fun inject(fragment: GenderFragment) {
        fragment.viewModelFactory = factory {
            GenderViewModel(settingStore, SaveGenderUseCase(remoteSource, updateUserUseCase()))
        }
    }

    /**
     * The album screen gets two fields: an assisted factory that takes the public id and an
     * optional selected photo, and the image manager.
     */
    override fun inject(fragment: EditPhotoAlbumFragment) {
        fragment.assistedFactory =
            object : EditPhotoAlbumViewModel.PhotoAlbumViewModelFactory.PhotoAlbumViewModelAssistedFactory {
                // Each create builds the four use cases anew, all over the same remote source
                // getter; selectedPhotoId may be null.
                override fun create(publicId: String, selectedPhotoId: String?) =
                    EditPhotoAlbumViewModel.PhotoAlbumViewModelFactory(
                        publicId,
                        selectedPhotoId,
                        ProfileUseCase(remoteSource),
                        uploadImagesUseCase(),
                        SetAvatarUseCase(remoteSource),
                        DeletePhotoUseCase(remoteSource),
                    )
            }
        // This is read once at inject time, unlike the factory's dependencies, which are read when
        // a view model is created.
        fragment.imageManager = dependencies.getProfileRepository()
    }

    /**
     * Looking-gender takes Resources as its runtime input, along with the settings store and its
     * save use case.
     */
    override fun inject(fragment: LookingGenderFragment) {
        fragment.viewModelFactory = object : LookingGenderViewModel.ViewModelFactory.AssistedFactory {
            override fun create(resources: Resources) = LookingGenderViewModel.ViewModelFactory(
                resources,
                settingStore,
                SaveLookingGenderUseCase(remoteSource, updateUserUseCase()),
            )
        }
    }

    /**
     * The profile tab's view model combines many dependency getters with four use cases built
     * here. Its GetLikedMeCountUseCase joins the settings store with the profile list adapter.
     */
    override fun inject(fragment: UserFragment) {
        fragment.viewModelFactory = factory {
            // Fetched once per view model build, before the constructor call, and captured by the
            // ContentReloadListener below. Every reload of that view model therefore goes to this
            // same object.
            val tabsInterstitialAds = dependencies.getTabsInterstitialAds()
            UserViewModel(
                imageManager = dependencies.getProfileRepository(),
                confirmEmailManager = dependencies.getRatingRepository(),
                configManager = dependencies.getCoinsRepository(),
                settingStore = settingStore,
                userNavigationManager = dependencies.getNavigationProvider(),
                analytics = dependencies.getAnalytics(),
                updateUserUseCase = updateUserUseCase(),
                uploadImagesUseCase = uploadImagesUseCase(),
                createTempUriUseCase = createTempUriUseCase(),
                getLikedMeCountUseCase = GetLikedMeCountUseCase(settingStore, dependencies.getProfileListAdapter()),
                // The profile tab's interstitial: reloading the tab shows it.
                adManager = object : ContentReloadListener {
                    override fun onReload() = tabsInterstitialAds.onCancel()
                },
                rewardAdMediator = dependencies.getMediaRepository(),
                moneyManager = dependencies.getSafetyApi(),
                dailyRewardManager = dependencies.getStorageRepository(),
            )
        }
        // Set once at inject time from the same getter that the view model's imageManager uses.
        fragment.appSettings = dependencies.getProfileRepository()
    }

    /**
     * The edit screen's assisted factory takes Resources. Its GetUserProfileUseCase gets its own
     * UpdateUserUseCase, separate from the one in any page's save use case.
     */
    override fun inject(fragment: EditUserFragment) {
        fragment.viewModelFactory = object : EditUserViewModel.Factory.AssistedFactory {
            override fun createViewModel(resources: Resources) = EditUserViewModel.Factory(
                resources,
                dependencies.getProfileRepository(),
                GetUserProfileUseCase(remoteSource, updateUserUseCase(), dependencies.getAppSettingsProvider()),
                uploadImagesUseCase(),
                settingStore,
                createTempUriUseCase(),
            )
        }
    }

    /**
     * The wizard host needs only the start page, so its factory takes nothing from dependencies.
     */
    override fun inject(fragment: EditUserDataFragment) {
        fragment.factory = object : EditDataViewModel.EditDataViewModelFactory.AssistedFactory {
            override fun create(startPageType: UserDataPageType) =
                EditDataViewModel.EditDataViewModelFactory(startPageType)
        }
    }

    /**
     * The location page's field is named viewModelProvider, but it is assigned from the same
     * factory helper as the others.
     */
    override fun inject(fragment: LocationFragment) {
        fragment.viewModelProvider = factory {
            LocationViewModel(settingStore, SaveLocationUseCase(remoteSource, updateUserUseCase()))
        }
    }

    /**
     * Like the done page, the album menu uses its provider's single instance.
     */
    override fun inject(fragment: PhotoAlbumMenuFragment) {
        fragment.viewModelFactory = ViewModelFactory(PhotoAlbumMenuProvider.InstanceHolder.INSTANCE)
    }

    /**
     * PelroVel adds a GetCurrentPelroVelUseCase over the settings store and the same age list
     * provider that the age page reads.
     */
    override fun inject(fragment: PelroVelFragment) {
        fragment.viewModelFactory = factory {
            PelroVelViewModel(
                settingStore,
                SavePelroVelUseCase(remoteSource, updateUserUseCase()),
                GetCurrentPelroVelUseCase(settingStore, dependencies.getAgeListProvider()),
            )
        }
    }
}
