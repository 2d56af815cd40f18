/*
 * A screen model for one user's profile, chosen by publicId, whose button mode decides analytics
 * tags, the ad placement and which preview-only fields are filled. The loaded profile sits in
 * _state, which is null until loaded; nearly every other flow here is derived from it, from the
 * viewer's user and counters in SettingsStore, or from both. Handlers that need the profile read a
 * snapshot of _state and return early while it is null, then run their work through
 * BaseViewModel.launch with an error callback. Several handlers hand that work to helper action
 * classes that receive this view model. One-shot results such as navigation targets or opening the
 * gallery go out through a buffered channel read as eventFlow.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.content.res.Resources
import android.net.Uri
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.stateIn
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import com.vellazo.dating.chat.to.meet.profile.common.model.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.IsMatchProfileUseCase
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.LikeUseCase
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.SetHotUseCase
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UploadImagesUseCase
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction
import app.usecase2.CreateTempImageFileUseCase
import app.usecase2.MoneyUseCase
import app.usecase2.PriceUseCase
import app.usecase2.ProfileChangesUseCase
import app.usecase2.ProfileUseCase
import app.api.SearchNavigation
import app.analytics.Logger2
import app.state.DataSource2
import app.settings.SettingsStore
import app.domain.contracts.ProfileTextBuilder
import contract.OnSelectListener
import contract.CountRepository
import chest.model.UserProfile
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Built only through ViewModelFactory, which supplies the per-screen values publicId, buttonMode,
 * the two source strings and Resources alongside the injected collaborators.
 */
class ProfileViewModel(
    val publicId: String,
    val buttonMode: ProfileButtonMode,
    val sourceTag: String?,
    val sourceDetail: String?,
    resources: Resources,
    val getUserProfileUseCase: ProfileUseCase,
    val likeUseCase: LikeUseCase,
    val profileNavigationManager: SearchNavigation,
    val setHotUseCase: SetHotUseCase,
    val profileChangesUseCase: ProfileChangesUseCase,
    settingStore: SettingsStore,
    imageManager: ProfileTextBuilder,
    val adReactionManager: OnSelectListener,
    moneyManager: CountRepository,
    val analytics: Logger2,
    val isMatchProfileUseCase: IsMatchProfileUseCase,
    val unlockPhotoProfileUseCase: MoneyUseCase,
    val createTempUriUseCase: CreateTempImageFileUseCase,
    val uploadImagesUseCase: UploadImagesUseCase,
    val getPriceUseCase: PriceUseCase,
    val configManager: DataSource2,
) : BaseViewModel() {

    var addImageResultUri: Uri? = null

    /**
     * trySend on this buffered channel never suspends, and every call here ignores its result, so
     * an effect sent while the buffer is full is dropped; receiveAsFlow hands each effect to one
     * collector only.
     */
    val _eventFlow = Channel<ProfileViewEffect>(Channel.BUFFERED)

    // The channel under the name the R8 lambdas use.
    internal val effects get() = _eventFlow
    val eventFlow: Flow<ProfileViewEffect> = _eventFlow.receiveAsFlow()

    /**
     * Null until a profile is loaded; writes here drive every state-derived flow below.
     */
    val _state = MutableStateFlow<UserProfile?>(null)

    val state = _state.asStateFlow()

    /**
     * Photos past the first are blocked unless this is the own profile, the viewer has 3 photos
     * or has unlocked this user's photos (IsPhotoBlockedCheck).
     */
    val isPhotoBlocked: Flow<Boolean> =
        combine(
            settingStore.getUserFlow(),
            state
        ) { user, profile ->
            IsPhotoBlockedCheck()(user, profile)
        }

    /**
     * A loaded profile with public id "abc" yields the hidden-id text formatted with "abc"; no
     * profile, or an empty id, yields the plain "get photo" text.
     */
    val photoTitle: Flow<String> = state.map { state ->
        val publicId = state?.profileInfo?.publicId
        when {
            publicId.isNullOrEmpty() -> resources.getString(R.string.profile_view_photo_get)
            else -> resources.getString(R.string.profile_view_photo_hidden_id, publicId)
        }
    }

    /**
     * Any gender other than MALE, including no user, falls back to the female icon.
     */
    val userPlaceholder: Flow<Int> = settingStore.getUserFlow().mapLatest { user ->
        val gender = user?.profile?.gender
        if (gender == Gender.MALE) R.drawable.ic_male else R.drawable.ic_female
    }

    /**
     * With no signed-in user the left side is null, which never equals the non-null publicId, so
     * the result is false.
     */
    val isOwnProfile: Flow<Boolean> = settingStore.getUserFlow().map { user ->
        user?.profile?.publicId == publicId
    }

    /**
     * The when covers all four modes, so adding a mode to ProfileButtonMode forces a branch here.
     */
    fun pickByButtonMode(search: String, hot: String, fallback: String): String =
        when (buttonMode) {
            ProfileButtonMode.SEARCH -> search
            ProfileButtonMode.HOT -> hot
            ProfileButtonMode.PREVIEW, ProfileButtonMode.DEFAULT -> fallback
        }

    // The names the R8 click lambdas use for the two calls above and below.
    fun eventName(search: String, hot: String, fallback: String): String = pickByButtonMode(search, hot, fallback)

    /**
     * Both entry points open the same photo viewer at the given position.
     */
    fun openFullScreen(position: Int) = openPhotoViewer(position)

    fun openGallery(position: Int) = openPhotoViewer(position)

    /**
     * Logs first, then emits the profile destination as a full-screen effect; it does not read
     * _state, so it works before loading.
     */
    fun startChat() {
        analytics.logEvent("search_UserProfile_StartChat")
        _eventFlow.trySend(
            ProfileViewEffect.ShowFullScreen(profileNavigationManager.toProfile(publicId))
        )
    }

    /**
     * An empty selection does nothing; after a successful upload the profile is reloaded so the
     * photo flows show the new images, while a failed upload skips the reload.
     */
    fun onImageSelected(images: List<Uri>) {
        if (images.isEmpty()) return
        launch(
            onError = {
                it.printStackTrace()
            },
            block = {
                uploadImagesUseCase(images)
                loadData()
            }
        )
    }

    /**
     * The analytics event is logged before the null check, so a tap before loading is still
     * counted.
     */
    fun onLikeClicked() {
        analytics.logEvent("search_UserProfile_Like")
        val currentState = _state.value ?: return
        launch(
            onError = {
                Log.e("ChatVM", "Error onLikeClicked", it)
            }
        ) {
            // The current isLiked goes into the call, and the returned Boolean becomes the new
            // isLiked.
            val result = likeUseCase(
                LikeUseCase.Param(
                    publicId = currentState.profileInfo.publicId,
                    userId = currentState.profileInfo.userId,
                    isLiked = currentState.profileInfo.isLiked
                )
            )
            // The result is stored before the early return, so a false result also clears isLiked
            // in state.
            updateLikeState(result)
            if (!result) {
                return@launch
            }
            // Match checking runs only after a true result; a match opens the photos destination
            // for this profile.
            val isMatch = isMatchProfileUseCase(
                IsMatchProfileUseCase.Param(publicId = currentState.profileInfo.publicId)
            )
            if (isMatch) {
                val dir = profileNavigationManager.toPhotos(
                    currentState.profileInfo.publicId
                )
                _eventFlow.trySend(ProfileViewEffect.ShowFullScreen(dir))
            }
        }
    }

    fun purchaseProfile() {
        // The profile is captured before launching, so later state changes do not affect this
        // purchase.
        val profile = _state.value ?: return
        launch(
            onError = {
                it.printStackTrace()
            },
            block = {
                // A false result (no coins) opens the watch-video dialog; its result buys again.
                PurchaseProfileAction(this@ProfileViewModel, profile)()
            }
        )
    }

    /**
     * photoId is null when the profile has no photo at that index; isBlocked is the viewer's lock
     * state for this slot.
     */
    data class Photo(val userID: String, val photoId: String?, val isBlocked: Boolean)

    /**
     * The first photo is never marked blocked.
     */
    val photoStateFlow: Flow<Photo> = state.map { state ->
        createPhoto(state, 0, false)
    }

    val secondPhoto: Flow<Photo> = combine(
        state,
        isPhotoBlocked
    ) { state, isBlocked ->
        createPhoto(state, 1, isBlocked)
    }

    /**
     * True only when the second slot has a non-empty id and is not blocked.
     */
    val secondPhotoBlockFLow = secondPhoto.map {
        it.photoId?.isNotEmpty() == true && it.isBlocked.not()
    }

    /**
     * The block shows when the second photo is visible or photos are locked; with one photo and no
     * lock both sides are false, so it hides.
     */
    val isSecondPhotoBlockVisible: Flow<Boolean> =
        combine(secondPhotoBlockFLow, isPhotoBlocked) { photoBlock, photoBlocked ->
            photoBlock || photoBlocked
        }

    val thirdSinglePhoto: Flow<Photo> = combine(
        state,
        isPhotoBlocked
    ) { state, isBlocked ->
        createPhoto(state, 2, isBlocked) // index 2
    }

    /**
     * fourthPhoto is declared further down but is read only inside this lambda at collection time,
     * when it is already set; reading it outside the lambda would see null. With four photos and a
     * lock the result is false; with three photos and no lock it is true.
     */
    val isThirdSingleVisible: Flow<Boolean> = thirdSinglePhoto.flatMapLatest { photo ->
        fourthPhoto.map { snapshot ->
            val doubleBlurPhoto = snapshot.isBlocked && snapshot.photoId?.isNotEmpty() == true
            if (doubleBlurPhoto) return@map false
            photo.photoId?.isNotEmpty() == true
        }
    }

    /**
     * The price is fetched once when this flow first runs in viewModelScope, and 0 is passed as
     * the extension's starting argument.
     */
    val photoBlockPrice: StateFlow<Int> = flow {
        emit(getPriceUseCase(PaidActionType.UNBLOCK_PHOTO))
    }
        .stateIn(viewModelScope, 0)

    /**
     * Same slot as thirdSinglePhoto, kept as a separate flow for the footer layout.
     */
    val thirdPhoto: Flow<Photo> = combine(state, isPhotoBlocked) { state, isBlocked ->
        createPhoto(state, 2, isBlocked)
    }

    val fourthPhoto: Flow<Photo> = combine(state, isPhotoBlocked) { state, isBlocked ->
        createPhoto(state, 3, isBlocked)
    }

    /**
     * Same rule as isThirdSingleVisible: a blocked, present fourth photo hides the footer;
     * otherwise it shows when a third photo id exists.
     */
    val isFooterPhotoVisible: Flow<Boolean> = thirdPhoto.flatMapLatest { thirdPhoto ->
        fourthPhoto.map { snapshot ->
            val doubleBlurPhoto = snapshot.isBlocked && snapshot.photoId?.isNotEmpty() == true
            if (doubleBlurPhoto) return@map false
            thirdPhoto.photoId?.isNotEmpty() == true
        }
    }

    val photoIdFlow: Flow<String?> = state.map { it?.photos?.firstOrNull() }
    val photoIdTextFlow = photoIdFlow.map { it.orEmpty() }
    /**
     * True both when no profile is loaded and when the profile has no photos.
     */
    val photoBlockedFlow = state.map { it?.photos.isNullOrEmpty() }
    /**
     * Null when the first photo is missing or its id is empty; otherwise the unlock-photo price
     * type.
     */
    val photoPriceFlow = state.map { state ->
        if (state?.photos?.firstOrNull().isNullOrEmpty()) null else PaidActionType.UNBLOCK_PHOTO
    }
    /**
     * Each new state, including the one written by updateLikeState, cancels the previous collector
     * and starts a new one; while no profile is loaded nothing is emitted.
     */
    val reactionType: Flow<ReactionType> = state.flatMapLatest { profile ->
        if (profile != null) {
            flow {
                ReactionTypeCollector(this@ProfileViewModel, profile).collect(this)
            }
        } else {
            emptyFlow()
        }
    }

    /**
     * Only a loaded profile with an empty photo list gets the placeholder; a null state gives
     * null.
     */
    @DrawableRes
    val firstPhotoIcon: Flow<Int?> = state.map { state ->
        if (state?.photos?.isEmpty() == true) R.drawable.ic_user else null
    }

    @DrawableRes
    val secondPhotoIcon: Flow<Int?> = LikeIconFlow(reactionType)
    @DrawableRes
    val thirdPhotoIcon: Flow<Int?> = LikeIconFlow(reactionType)
    @DrawableRes
    val fourthPhotoIcon: Flow<Int?> = LikeIconFlow(reactionType)
    @DrawableRes
    val footerPhotoIcon: Flow<Int?> = LikeIconFlow(reactionType)

    /**
     * These mode flags are fixed at construction and never change.
     */
    val isSearchMode: StateFlow<Boolean> = MutableStateFlow(buttonMode == ProfileButtonMode.SEARCH)
        .asStateFlow()
    val isHotMode: StateFlow<Boolean> = MutableStateFlow(buttonMode == ProfileButtonMode.HOT)
        .asStateFlow()
    val isDefaultMode: StateFlow<Boolean> = MutableStateFlow(buttonMode == ProfileButtonMode.DEFAULT)
        .asStateFlow()
    val isPreviewMode: StateFlow<Boolean> = MutableStateFlow(buttonMode == ProfileButtonMode.PREVIEW)
        .asStateFlow()

    /**
     * Null when there is no user or the user has no photos; otherwise a thumbnail URL for the
     * first photo.
     */
    val userImageFlow: Flow<String?> = settingStore.getUserFlow().map {
        it?.photos?.firstOrNull()?.let { photoId -> imageManager.buildThumbnailUrl(it.profile.userId, photoId) }
    }

    val premiumStatus = settingStore.getBalanceFlow()
    val balanceFlow = moneyManager.observeCount()
    /**
     * Counts how many of the three counters are non-zero, not their sum: likes 5, unread 0, visits
     * 2 gives 2.
     */
    val badgeNumber: Flow<Int> = combine(
        settingStore.getLikedCountFlow(),
        settingStore.getUnreadMessageCountFlow(),
        settingStore.getVisitCountFlow()
    ) { likes, unread, rewardVisit ->
        var counter = 0
        if (likes != 0) counter += 1
        if (unread != 0) counter += 1
        if (rewardVisit != 0) counter += 1
        counter
    }
    /**
     * Zero becomes null so the badge can be hidden.
     */
    val badgeFlow: Flow<Int?> = badgeNumber.map { if (it == 0) null else it }

    /**
     * These four are set in init because they share the previewUser flow built there.
     */
    val nameFlow: Flow<String?>
    val ageFlow: Flow<String?>
    val photoCountFlow: Flow<String>
    val genderFlow: Flow<Int?>

    init {
        // Outside PREVIEW mode the user is replaced by null, so name, age and gender emit null and
        // the count emits "+0".
        val previewUser = settingStore.getUserFlow().map { user ->
            user.takeIf { buttonMode == ProfileButtonMode.PREVIEW }
        }
        nameFlow = previewUser.map { it?.profile?.userName }
        ageFlow = previewUser.map { it?.profile?.getActualAge()?.toString() }
        // A user with 3 photos gives "+3".
        photoCountFlow = previewUser.map { user ->
            val photoCount = user?.photos?.size ?: 0
            "+$photoCount"
        }
        genderFlow = previewUser.map { user ->
            when (user?.profile?.gender) {
                Gender.MALE -> R.drawable.ic_male
                Gender.FEMALE -> R.drawable.ic_female
                else -> null
            }
        }

        // Only HOT mode has a placement, reported once when the view model is created.
        val adPlacement = when (buttonMode) {
            ProfileButtonMode.HOT -> "brivofen_OpenProfile_interstitial"
            else -> null
        }
        if (adPlacement != null) {
            adReactionManager.onSelected(adPlacement)
        }
    }

    // Photo at the given index; no photo id when the profile has fewer photos
    fun createPhoto(profile: UserProfile?, index: Int, isBlocked: Boolean): Photo {
        // With no profile the user id is empty; getOrNull turns an out-of-range index into a null
        // photo id.
        val userId = profile?.profileInfo?.userId ?: ""
        return Photo(userId, profile?.photos?.getOrNull(index), isBlocked)
    }

    /**
     * Failures are only printed, leaving state as it was.
     */
    internal fun loadData() {
        launch(
            onError = {
                it.printStackTrace()
            },
            block = {
                LoadDataAction(this@ProfileViewModel)()
            }
        )
    }

    /**
     * Camera: a temp file Uri is made and the camera opened on it; gallery: the image picker.
     */
    fun onAddImageResult(action: SelectAddImageResultAction) {
        // The camera path runs in a coroutine; the gallery path only emits an effect for the
        // screen to open the picker.
        when (action) {
            SelectAddImageResultAction.CAMERA -> launch(
                onError = { it.printStackTrace() },
                block = { AddImageResultAction(this@ProfileViewModel)() }
            )
            SelectAddImageResultAction.GALLERY -> _eventFlow.trySend(ProfileViewEffect.SelectImageFromGallery())
        }
    }

    /**
     * Nothing happens without a loaded profile; otherwise the profile is rebuilt with only isLiked
     * replaced and assigned back, so the derived flows recompute.
     */
    fun updateLikeState(result: Boolean) {
        val profile = _state.value ?: return
        val newProfile = profile.profileInfo.copy(isLiked = result)
        _state.value = UserProfile(profile.lookingFor, profile.photos, newProfile)
    }

    fun setHot(isHot: Boolean) {
        // The profile is captured before launching, as in purchaseProfile.
        val profile = _state.value ?: return
        launch(
            onError = {
                it.printStackTrace()
            }
        ) {
            SetHotAction(this@ProfileViewModel, isHot, profile).run()
        }
    }

    /**
     * No profile or no photos means nothing is opened.
     */
    fun openPhotoViewer(position: Int) {
        val state = _state.value ?: return
        val photos = state.photos
        if (photos.isEmpty()) return
        val profileInfo = state.profileInfo
        // The photos are passed as an array together with an analytics tag chosen by mode, for
        // example "search_UserProfile" in SEARCH mode.
        val dir = profileNavigationManager.toSearchResults(
            position,
            profileInfo.userId,
            profileInfo.publicId,
            pickByButtonMode(
                search = "search_UserProfile",
                hot = "brivofen_UserProfile",
                fallback = "userprofile"
            ),
            photos.toTypedArray()
        )
        _eventFlow.trySend(ProfileViewEffect.ShowFullScreen(dir))
    }

    /**
     * Assisted values come from the caller per screen; the rest are injected and passed through
     * unchanged.
     */
    class ViewModelFactory @AssistedInject constructor(
        @Assisted("publicId") val publicId: String,
        @Assisted("buttonMode") val buttonMode: ProfileButtonMode,
        @Assisted("sourceTag") val sourceTag: String?,
        @Assisted("sourceDetail") val sourceDetail: String?,
        @Assisted("resources") val resources: Resources,
        val getUserProfileUseCase: ProfileUseCase,
        val likeUseCase: LikeUseCase,
        val profileNavigationManager: SearchNavigation,
        val setHotUseCase: SetHotUseCase,
        val profileChangesUseCase: ProfileChangesUseCase,
        val settingStore: SettingsStore,
        val imageManager: ProfileTextBuilder,
        val adReactionManager: OnSelectListener,
        val moneyManager: CountRepository,
        val analytics: Logger2,
        val isMatchProfileUseCase: IsMatchProfileUseCase,
        val unlockPhotoProfileUseCase: MoneyUseCase,
        val createTempUriUseCase: CreateTempImageFileUseCase,
        val uploadImagesUseCase: UploadImagesUseCase,
        val getPriceUseCase: PriceUseCase,
        val configManager: DataSource2,
    ) : ViewModelProvider.Factory {

        /**
         * create ignores modelClass and always returns a ProfileViewModel cast to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ProfileViewModel(
                publicId = publicId,
                buttonMode = buttonMode,
                sourceTag = sourceTag,
                sourceDetail = sourceDetail,
                resources = resources,
                getUserProfileUseCase = getUserProfileUseCase,
                likeUseCase = likeUseCase,
                profileNavigationManager = profileNavigationManager,
                setHotUseCase = setHotUseCase,
                profileChangesUseCase = profileChangesUseCase,
                settingStore = settingStore,
                imageManager = imageManager,
                adReactionManager = adReactionManager,
                moneyManager = moneyManager,
                analytics = analytics,
                isMatchProfileUseCase = isMatchProfileUseCase,
                unlockPhotoProfileUseCase = unlockPhotoProfileUseCase,
                createTempUriUseCase = createTempUriUseCase,
                uploadImagesUseCase = uploadImagesUseCase,
                getPriceUseCase = getPriceUseCase,
                configManager = configManager,
            ) as T

        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            fun createViewModel(
                @Assisted("publicId") publicId: String,
                @Assisted("buttonMode") buttonMode: ProfileButtonMode,
                @Assisted("sourceTag") sourceTag: String?,
                @Assisted("sourceDetail") sourceDetail: String?,
                @Assisted("resources") resources: Resources,
            ): ViewModelFactory
        }
    }

    /**
     * Gender -> its "looking for" label, for the looking-for summary.
     */
    class LookingForLabelTransform(private val resources: Resources) : (Gender) -> CharSequence {
        /**
         * Maps a gender to the string resource held in its lookingForTitle.
         */
        override fun invoke(gender: Gender): CharSequence = resources.getString(gender.lookingForTitle)
    }

    companion object {
        /**
         * Delegates to createPhoto on the given model, so both give the same result for the same
         * inputs.
         */
        fun buildPhotoState(model: ProfileViewModel, profile: UserProfile?, index: Int, isBlocked: Boolean): Photo =
            model.createPhoto(profile, index, isBlocked)
    }
}
