/*
 * Turns each one-shot ChatEffect into a UI action on the chat fragment: scrolling the message
 * list, clearing the input, showing toasts or the image dialog, navigating, or starting the
 * fragment's gallery and camera launchers.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.navigation.fragment.findNavController
import app.dialog.SelectImageDialog
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentChatBinding
import app.ui.common.showErrorToast
import app.ui.common.showToast
import app.util.findNavControllerOrNull

internal fun handleChatEffect(
    effect: ChatEffect,
    binding: FragmentChatBinding,
    fragment: ChatFragment,
) {
    // NavigateBack and ShowScreen use findNavController, which throws when no NavController is
    // found, while both full-screen variants skip navigation on null instead.
    when (effect) {
        is ChatEffect.ScrollToPositionMessages -> binding.rvMessages.scrollToPosition(effect.position)
        is ChatEffect.NavigateBack -> fragment.findNavController().popBackStack()
        is ChatEffect.ShowMessage -> fragment.showErrorToast(effect.errorMessage)
        is ChatEffect.Dismiss -> binding.edMessage.editableText.clear()
        is ChatEffect.ShowFullScreen -> fragment.findNavControllerOrNull()?.navigate(effect.navDirections)
        is ChatEffect.ShowScreen -> fragment.findNavController().navigate(effect.navDirections)
        is ChatEffect.SelectImageFromGallery -> {
            fragment.getContentLauncher.launch(effect.input)
        }

        is ChatEffect.TakePictureFromCamera -> {
            fragment.takePictureLauncher.launch(effect.uri)
        }

        is ChatEffect.Cancel -> {
            // Cancel shows SelectImageDialog again, hosted in the fragment's child fragment
            // manager.
            SelectImageDialog.show(fragment.childFragmentManager)
        }

        is ChatEffect.ShowFullScreenWithMessage -> {
            // The toast is shown even when no NavController is found and the navigation below is
            // skipped.
            fragment.showToast(effect.messageResId)
            fragment.findNavControllerOrNull()?.navigate(effect.navDirections)
        }
    }
}
