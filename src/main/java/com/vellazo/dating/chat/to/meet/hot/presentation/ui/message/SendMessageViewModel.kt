/*
 * Drives a screen that sends a text message to the user identified by publicId. The init block
 * loads that profile once into profileState, and the avatar URL, the "name, age" label and the
 * online icon flows derive from it. onSendClicked sets isSending around a SendMessageOnSendClicked
 * run, and isSending together with messageText gates the send button. Navigation and error events
 * leave through messageChannel.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.domain.contracts.ProfileTextBuilder
import app.util.toErrorMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import app.messages.MessageSender
import chest.model.UserProfile
import navigation.NavActions
import app.usecase.GetUserProfileUseCase
import java.util.Locale

class SendMessageViewModel(
    val publicId: String,
    imageManager: ProfileTextBuilder,
    val getProfileUseCase: GetUserProfileUseCase,
    val sendMessageUseCase: MessageSender,
    val hotNavigationManager: NavActions,
) : BaseViewModel() {

    val messageChannel = Channel<MessageNavigation>(Channel.BUFFERED)
    /**
     * Each event reaches only one collector; events sent before anyone collects wait in the
     * buffer.
     */
    val messageEvents = messageChannel.receiveAsFlow()

    val profileState = MutableStateFlow<UserProfile?>(null)
    val messageText = MutableStateFlow<String?>(null)

    val isSending = MutableStateFlow(false)
    /**
     * flatMapLatest re-subscribes to messageText on every isSending change; for example, not
     * sending with text "hi" gives true, while null or empty text gives false.
     */
    val isSendButtonEnabled = isSending.flatMapLatest { isSending ->
        messageText.mapLatest {
            !isSending && !it.isNullOrEmpty()
        }
    }

    /**
     * Emits null until the profile loads, whereas nameAndAge skips that case.
     */
    val avatarUrl = profileState.map { profile ->
        profile?.let {
            imageManager.buildThumbnailUrl(
                userId = it.profileInfo.userId,
                photoId = it.profileInfo.photoId,
            )
        }
    }

    val nameAndAge = profileState.mapNotNull { profile ->
        profile?.let {
            // For name Ann and age 25 this yields "Ann, 25".
            String.format(
                Locale.getDefault(), "%s, %d",
                it.profileInfo.userName,
                it.profileInfo.age
            )
        }
    }

    val onlineIconRes = profileState.mapNotNull { profile ->
        if (profile?.profileInfo?.isOnline == true) {
            R.drawable.ic_online_8
        } else {
            // A missing or offline profile yields 0, which mapNotNull keeps.
            0
        }
    }

    init {
        launch(
            onStart = {},
            onError = {},
            onFinally = {},
        ) {
            // If this call throws, profileState is not set and stays null, as the error handler
            // passed here does nothing.
            val profile = getProfileUseCase.invoke(GetUserProfileUseCase.Param(publicId)) as UserProfile?
            profileState.value = profile
        }
    }

    // The send button stays disabled while a send runs.
    fun onSendClicked(text: String) {
        launch(
            onStart = { isSending.value = true },
            onError = { messageChannel.trySend(MessageNavigation.ShowError(it.toErrorMessage(R.string.could_not_send_message))) },
            onFinally = { isSending.value = false },
        ) {
            val onSendClicked = SendMessageOnSendClicked(
                model = this@SendMessageViewModel,
                text = text,
            )
            onSendClicked.invoke()
        }
    }

    /**
     * create ignores modelClass and always builds SendMessageViewModel, hence the unchecked cast;
     * publicId comes from the assisted create call.
     */
    class Factory @AssistedInject constructor(
        @Assisted val publicId: String,
        val imageManager: ProfileTextBuilder,
        val getProfileUseCase: GetUserProfileUseCase,
        val sendMessageUseCase: MessageSender,
        val hotNavigationManager: NavActions,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SendMessageViewModel(
                publicId,
                imageManager,
                getProfileUseCase,
                sendMessageUseCase,
                hotNavigationManager,
            ) as T

        @AssistedFactory
        interface ViewModelFactory {
            fun create(
                publicId: String,
            ): Factory
        }
    }
}
