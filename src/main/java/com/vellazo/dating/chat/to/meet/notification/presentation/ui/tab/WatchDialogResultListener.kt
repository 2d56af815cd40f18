/*
 * Handles the watch-dialog result by first clearing the stored result under its fixed key, then
 * unlocking the view model's pending profile through its launch helper, with any error sent to
 * onUnlockError.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab

import android.os.Bundle

internal class WatchDialogResultListener(val fragment: NotificationTabFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.parentFragment?.parentFragmentManager?.clearFragmentResult("REQUEST_KEY_NOTIFICATION_TAB_WATCH_DIALOG")
        val viewModel = fragment.viewModel
        // The requestKey and result bundle are ignored, and if pendingProfile is null nothing
        // happens after the clear.
        viewModel.pendingProfile?.let { profile ->
            viewModel.launch(
                block = { viewModel.unlockProfile(profile) },
                onError = { error -> viewModel.onUnlockError(error) },
            )
        }
    }
}
