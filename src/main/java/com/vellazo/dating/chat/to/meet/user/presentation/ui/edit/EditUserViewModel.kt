/*
 * Backs the profile-editing screen: it loads the user's profile into a state flow and derives the
 * display values from it, such as the six photo-slot URLs, the overflow count, the info line and
 * the profile fields. Settings-store user data separately feeds the editable text fields. Taps
 * become one-shot EditUserEvent values sent through a buffered channel for the screen to act on.
 * Camera capture runs in two steps: openCamera stores a temp URI and onPhotoTaken consumes it. A
 * picked or taken photo is uploaded and then the profile is reloaded, and loadingState is shared
 * by the load and upload paths.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.feature.EditPhotoAlbumDirections
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.domain.contracts.ProfileTextBuilder
import com.vellazo.dating.chat.to.meet.R
import app.util.toErrorMessage
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetUserProfileUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.di.usecase.CreateTempUriUseCase
import jl.EditPageRequest
import jl.PhotosUpdateRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.settings.SettingsStore
import chest.model.UserProfile

class EditUserViewModel(
    resources: Resources,
    private val imageManager: ProfileTextBuilder,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val uploadImagesUseCase: UploadImagesUseCase,
    settingStore: SettingsStore,
    private val createTempUriUseCase: CreateTempUriUseCase,
) : BaseViewModel() {

    /**
     * Holds the temp URI between openCamera and onPhotoTaken; it is cleared on failure and once
     * consumed, so a late or repeated camera answer does nothing.
     */
    var cameraUri: Uri? = null

    /**
     * BUFFERED keeps events sent before the screen collects; trySend drops an event instead of
     * suspending if the buffer is full. Through receiveAsFlow each event reaches only one
     * collector.
     */
    internal val eventChannel = Channel<EditUserEvent>(Channel.BUFFERED)
    internal val events = eventChannel.receiveAsFlow()

    fun openCamera() {
        // The URI is stored before TakePhoto is sent, so the camera's answer can find it in
        // onPhotoTaken.
        launch(
            block = {
                val uri = createTempUriUseCase(CreateTempUriUseCase.CreateTempUriParams())
                cameraUri = uri
                eventChannel.send(EditUserEvent.TakePhoto(uri))
            },
            onError = { cameraUri = null },
        )
    }

    /**
     * Called with the camera's answer for [cameraUri]: a saved picture is uploaded like a gallery
     * pick.
     */
    fun onPhotoTaken(isSaved: Boolean) {
        // Without a pending URI there is nothing to upload, so the answer is ignored.
        val uri = cameraUri ?: return
        cameraUri = null
        if (isSaved) onImagesPicked(listOf(uri))
    }

    fun onBackClick() {
        eventChannel.trySend(EditUserEvent.NavigateBack())
    }

    fun onCameraClick() = openCamera()

    fun onGalleryClick() {
        eventChannel.trySend(EditUserEvent.PickFromGallery())
    }

    /** Opens the camera-or-gallery chooser. */
    fun onAddPhotoClick() {
        eventChannel.trySend(EditUserEvent.SaveEvent)
    }

    fun onUserNameClick() = openPage(UserDataPageType.USER_NAME)
    fun onAboutMyselfClick() = openPage(UserDataPageType.ABOUT_ME)
    fun onLocationClick() = openPage(UserDataPageType.LOCATION)
    fun onGenderClick() = openPage(UserDataPageType.GENDER)
    fun onAgeClick() = openPage(UserDataPageType.AGE)
    fun onStatusClick() = openPage(UserDataPageType.RELATIONSHIP_STATUS)
    fun onBodyTypeClick() = openPage(UserDataPageType.BODY_TYPE)
    fun onSexualityClick() = openPage(UserDataPageType.SEXUALITY)
    fun onLookingGenderClick() = openPage(UserDataPageType.LOOKING_GENDER)
    fun onPelroVelClick() = openPage(UserDataPageType.LOOKING_AGE)

    /**
     * Reads the already loaded profile; before the first load finishes, taps do nothing.
     */
    fun onImageClick(index: Int) {
        val data = profileFlow.value ?: return
        val photo = data.photos.getOrNull(index)

        // A tap on an empty slot sends the same SaveEvent as onAddPhotoClick.
        if (photo == null) {
            eventChannel.trySend(EditUserEvent.SaveEvent)
            return
        }

        // The last grid slot opens the whole album when there are more photos than slots
        val totalPhotos = data.photos.size
        // Index 5 is the sixth and last grid slot. With 8 photos, a tap there sends a
        // PhotosUpdateRequest carrying all 8; with exactly 6, it opens that single photo like any
        // other slot.
        val isLastItem = (index == 5)
        val shouldExpandSparkleGrid = isLastItem && (totalPhotos > 6)

        if (shouldExpandSparkleGrid) {
            val extra = PhotosUpdateRequest(
                userId = data.profileInfo.userId,
                publicId = data.profileInfo.publicId,
                photos = data.photos.toTypedArray()
            )
            eventChannel.trySend(EditUserEvent.NavigateTo(extra))
        } else {
            eventChannel.trySend(EditUserEvent.NavigateTo(EditPhotoAlbumDirections(data.profileInfo.publicId, photo)))
        }
    }

    /**
     * Each onXxxClick above routes here with its page type, so all field editors open through one
     * EditPageRequest event.
     */
    fun openPage(startPageType: UserDataPageType) {
        eventChannel.trySend(EditUserEvent.NavigateTo(EditPageRequest(startPageType)))
    }

    /**
     * Success replaces profileFlow, which recomputes every derived flow. Failure is logged and
     * reported through PhotoUploadErrorEvent with the could-not-load message, and the previous
     * profile stays shown.
     */
    fun initList() {
        launch(
            onStart = { loadingState.value = true },
            block = { profileFlow.value = getUserProfileUseCase(Unit) },
            onError = {
                ErrorLogger.error(it, "Could not load data")
                eventChannel.trySend(EditUserEvent.PhotoUploadErrorEvent(it.toErrorMessage(R.string.could_not_load_data)))
            },
            onFinally = { loadingState.value = false },
        )
    }

    fun onImagesPicked(images: List<Uri>) {

        // An empty pick, such as a cancelled gallery, starts no upload and does not touch the
        // loading flag.
        if (images.isEmpty()) return
        // After the upload, initList starts its own launch, so a failing reload is reported with
        // the load message, not the upload one.
        launch(
            onStart = { loadingState.value = true },
            block = {
                uploadImagesUseCase(images)
                initList()
            },
            onError = {
                ErrorLogger.error(it, "Could not upload photos")
                eventChannel.trySend(EditUserEvent.PhotoUploadErrorEvent(it.toErrorMessage(R.string.could_not_upload_photos)))
            },
            onFinally = { loadingState.value = false },
        )
    }

    /**
     * Null until the first successful load; the derived flows then yield null or empty values.
     */
    private val profileFlow: MutableStateFlow<UserProfile?> = MutableStateFlow(null)

    /**
     * Starts true so the screen shows loading before initList has run, which also keeps
     * isImagesEmpty false at first.
     */
    private val loadingState = MutableStateFlow(true)
    val isLoading = loadingState.asStateFlow()

    val notLoading = isLoading.map { !it }

    /**
     * Each slot yields the thumbnail URL of the photo at that position, or null when the profile
     * has fewer photos.
     */
    val image1Url = profileFlow.map { photoFooter(it, 0) }
    val image2Url = profileFlow.map { photoFooter(it, 1) }
    val image3Url = profileFlow.map { photoFooter(it, 2) }
    val image4Url = profileFlow.map { photoFooter(it, 3) }
    val image5Url = profileFlow.map { photoFooter(it, 4) }
    val image6Url = profileFlow.map { photoFooter(it, 5) }

    val gender = profileFlow.map { it?.profileInfo?.gender.orEmpty() }

    val captionText = profileFlow.map { it?.profileInfo?.aboutMe }

    // Number of photos that do not fit into the six grid slots
    private val extraPhotos = profileFlow
        .map { maxOf(0, (it?.photos?.size ?: 0) - 6) }

    /**
     * For example, 9 photos give "+ 3"; 6 or fewer give "+ 0".
     */
    val extraMorePhotoFooter = extraPhotos
        .map { "+ $it" }

    /**
     * These settings-store user data, not profileFlow, feed the editable name, about, location,
     * age and looking-for values below.
     */
    val user: StateFlow<User?> = settingStore.getUserFlow()

    val publicId = profileFlow.map { it?.profileInfo?.publicId }

    val photos = profileFlow.map { it?.photos.orEmpty() }

    /** Empty only once a load finished without photos, so the empty state does not flash. */
    val isImagesEmpty = combine(profileFlow, isLoading) { data, loading -> !loading && data?.photos.isNullOrEmpty() }

    val status = profileFlow.map { it?.profileInfo?.relationshipStatus.orEmpty() }
    val bodyType = profileFlow.map { it?.profileInfo?.bodyType.orEmpty() }
    val sexuality = profileFlow.map { it?.profileInfo?.sexuality.orEmpty() }

    /**
     * Null until a profile is loaded. With age 27 the text is "27 • ", and without an age it is
     * empty.
     */
    val infoText = profileFlow.map { data ->
        val user = data?.profileInfo ?: return@map null
        val age = user.age
        // getprofile's profileInfo carries no height field, so the height part stays empty.
        val heightCm: Int? = null
        val height = heightCm?.let { resources.getString(R.string.height_brackets, it) }

        buildString {

            if (age != null) {
                append(age)
                append(" • ")
            }

            if (height != null) {
                append(height)
            }
        }
    }

    val userName = user.map { it?.profile?.userName.orEmpty() }
    val aboutMyself = user.map { it?.userEditData?.aboutMe.orEmpty() }
    val location = user.map { it?.userEditData?.location.orEmpty() }
    val age = user.map { it?.userEditData?.age?.toString().orEmpty() }

    /** The looking-for age range, "18-35". */
    val lookingAge = EditUserViewModelSpecialMap15(user)

    /** "Men", "Women", or "Both" when both genders are looked for. */
    val lookingGender = user.map { data ->
        val lookingFor = data?.userSettingsEditData?.lookingFor.orEmpty()
        // Two or more looking-for entries read as "both". One entry shows its own title resource,
        // and none shows an empty string.
        when {
            lookingFor.size > 1 -> resources.getString(R.string.both)
            lookingFor.isEmpty() -> ""
            else -> resources.getString(lookingFor.first().lookingForTitle)
        }
    }

    /**
     * Returns null for a missing profile or an out-of-range index; otherwise imageManager builds
     * the URL from the owner's userId and the photo.
     */
    private fun photoFooter(images: UserProfile?, index: Int): String? {
        val imgData = images?.photos?.getOrNull(index) ?: return null
        return imageManager.buildThumbnailUrl(images.profileInfo.userId, imgData)
    }

    /** The thumbnail URL of photo slot [index], empty for an empty slot (the image flows' collectors). */
    fun profileText(profile: UserProfile?, index: Int): String = photoFooter(profile, index).orEmpty()

    // The loading flag, as the upload's start callback sets it.
    val isSaving: MutableStateFlow<Boolean> get() = loadingState

    /** A tap on photo slot [index]. */
    fun selectItem(index: Int) = onImageClick(index)

    /**
     * Same as selectItem: every path goes through onImageClick, including its empty-slot and
     * last-slot handling.
     */
    fun onSaveClicked(index: Int) = onImageClick(index)

    /**
     * Resources is passed in when the factory is created; the other dependencies come from
     * injection. create builds an EditUserViewModel whatever modelClass is asked for, hence the
     * suppressed unchecked cast.
     */
    class Factory @AssistedInject constructor(
        @Assisted private val resources: Resources,
        private val imageManager: ProfileTextBuilder,
        private val getUserProfileUseCase: GetUserProfileUseCase,
        private val uploadImagesUseCase: UploadImagesUseCase,
        private val settingStore: SettingsStore,
        private val createTempUriUseCase: CreateTempUriUseCase,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EditUserViewModel(
                resources,
                imageManager,
                getUserProfileUseCase,
                uploadImagesUseCase,
                settingStore,
                createTempUriUseCase
            ) as T

        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            fun createViewModel(resources: Resources): Factory

            /**
             * Delegates to createViewModel, the method the assisted-factory binding implements.
             */
            fun create(resources: Resources): Factory = createViewModel(resources)
        }
    }
}
