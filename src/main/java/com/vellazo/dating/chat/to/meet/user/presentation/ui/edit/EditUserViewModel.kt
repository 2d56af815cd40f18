package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.feature.PhotoDetailRequest
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.domain.contracts.ProfileTextBuilder
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetUserProfileUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase
import dagger.assisted.Assisted
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.AssistedFactory
import dagger.assisted.AssistedInject
import app.di.usecase.CreateTempUriUseCase
import jl.EditPageRequest
import jl.PhotosUpdateRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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
     * Kept so the camera result can be matched to this file afterwards. It is cleared if creating
     * the file fails.
     */
    var cameraUri: Uri? = null

    /**
     * The buffer lets the non-suspending trySend calls queue events while no collector is active.
     * receiveAsFlow hands each event to only one collector.
     */
    internal val eventChannel = Channel<EditUserEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun onCameraClicked() {
        launch(
            block = {
                val uri = createTempUriUseCase(CreateTempUriUseCase.CreateTempUriParams())
                cameraUri = uri
                eventChannel.send(EditUserEvent.TakePictureFromCamera(uri))
            },
            onError = { cameraUri = null },
        )
    }

    fun onPhotoClicked(index: Int) {
        // Taps before the first profile load are ignored.
        val data = profileFlow.value ?: return
        val photo = data.photos.getOrNull(index)

        // An index past the end of the photo list is an empty slot, and tapping it sends SaveEvent
        // instead of opening a screen.
        if (photo == null) {
            eventChannel.trySend(EditUserEvent.SaveEvent)
            return
        }

        // The last grid slot opens the whole album when there are more photos than slots
        val totalPhotos = data.photos.size
        // Index 5 is the sixth and last grid slot. With more than six photos this slot opens the
        // whole album instead of one photo. For example, 8 photos on index 5 sends a
        // PhotosUpdateRequest, while 6 photos opens that one photo.
        val isLastItem = (index == 5)
        val shouldExpandSparkleGrid = isLastItem && (totalPhotos > 6)

        if (shouldExpandSparkleGrid) {
            val extra = PhotosUpdateRequest(
                userId = data.profileInfo.userId,
                publicId = data.profileInfo.publicId,
                photos = data.photos.toTypedArray()
            )
            eventChannel.trySend(EditUserEvent.ShowScreen(extra))
        } else {
            eventChannel.trySend(EditUserEvent.ShowScreen(PhotoDetailRequest(data.profileInfo.publicId, photo)))
        }
    }

    fun openPage(startPageType: UserDataPageType) {
        eventChannel.trySend(EditUserEvent.ShowScreen(EditPageRequest(startPageType)))
    }

    fun refresh() {
        launch(
            onStart = { loadingState.value = true },
            block = { profileFlow.value = getUserProfileUseCase(Unit) },
            onError = { loadingState.value = false },
            onFinally = { loadingState.value = false },
        )
    }

    fun onImageSelected(images: List<Uri>) {

        // An empty selection leaves the loading state unchanged.
        if (images.isEmpty()) return
        launch(
            onStart = { loadingState.value = true },
            block = {
                uploadImagesUseCase(images)
                refresh()
            },
            onError = { loadingState.value = false },
            onFinally = { loadingState.value = false },
        )
    }

    /**
     * This must stay above the derived flows below, since property initializers run top to bottom
     * and those map calls read it during construction.
     */
    private val profileFlow: MutableStateFlow<UserProfile?> = MutableStateFlow(null)

    /**
     * Starts as true, so the screen shows loading until the first refresh finishes or fails.
     */
    private val loadingState = MutableStateFlow(true)
    val loading = loadingState.asStateFlow()

    val notLoading = loading.map { !it }

    val mainPhoto = profileFlow.map { photoFooter(it, 0) }
    val photoFooter2 = profileFlow.map { photoFooter(it, 1) }
    val photoFooter3 = profileFlow.map { photoFooter(it, 2) }
    val photoFooter4 = profileFlow.map { photoFooter(it, 3) }
    val photoFooter5 = profileFlow.map { photoFooter(it, 4) }
    val photoFooter6 = profileFlow.map { photoFooter(it, 5) }

    val gender = profileFlow.map { it?.profileInfo?.gender?.value }

    val captionText = profileFlow.map { it?.profileInfo?.caption }

    // Number of photos that do not fit into the six grid slots
    private val extraPhotos = profileFlow
        .map { maxOf(0, (it?.photos?.size ?: 0) - 6) }

    /**
     * With 9 photos this gives "+ 3". With six or fewer it gives "+ 0".
     */
    val extraMorePhotoFooter = extraPhotos
        .map { "+ $it" }

    val user: StateFlow<User> = settingStore.getUserFlow()

    val publicId = profileFlow.map { it?.profileInfo?.publicId }

    val photos = profileFlow.map { it?.photos.orEmpty() }

    /**
     * With age 25 and height 170, the text is "25 • " followed by height_brackets filled with 170.
     * It is null until a profile is loaded.
     */
    val infoText = profileFlow.map { data ->
        val user = data?.profileInfo ?: return@map null
        val age = user.age
        val heightCm = user.height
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

    val userName = user.map { it.name }

    private fun photoFooter(images: UserProfile?, index: Int): String? {
        val imgData = images?.photos?.getOrNull(index) ?: return null
        return imageManager.buildFooter(images.profileInfo.userId, imgData)
    }

    class ViewModelFactory @AssistedInject constructor(
        @Assisted private val resources: Resources,
        private val imageManager: ProfileTextBuilder,
        private val getUserProfileUseCase: GetUserProfileUseCase,
        private val uploadImagesUseCase: UploadImagesUseCase,
        private val settingStore: SettingsStore,
        private val createTempUriUseCase: CreateTempUriUseCase,
    ) : ViewModelProvider.Factory {

        /**
         * This always builds an EditUserViewModel, whatever modelClass is requested.
         */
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

        /**
         * Resources are passed in at creation time, and the other dependencies come from
         * injection.
         */
        @AssistedFactory
        interface Factory {
            fun create(resources: Resources): ViewModelFactory
        }
    }
}
