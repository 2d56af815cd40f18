/*
 * Acts as a single click or result callback whose behavior is chosen by id. The target is cast to
 * the type that id expects, so a mismatched target and id throws ClassCastException. Ids 0 to 3
 * handle photo-list, dialog, watch-video and photo-album clicks, and every other id treats its
 * argument as an upload error.
 */
package app.photos.list

import logging.ErrorLogger
import app.dialog.QuestionDialog
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.NotificationWatchVideoEffect
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel

class ClickHandler(private val target: Any, private val id: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {
            // Opens the user-name row's photo; the target must be a UserName item, and any other
            // PhotoListItem throws.
            0 -> {
                val item = target as PhotoListItem
                (item as PhotoListItem.UserName).onPhotoClicked()
            }

            1 -> {
                val dialog = target as QuestionDialog
                // A parent fragment that does not implement Callback2 is skipped, but the dialog
                // is still dismissed.
                val callback = dialog.parentFragment as? QuestionDialog.Callback2
                callback?.onDismissed(dialog.payload)
                dialog.dismiss()
            }

            2 -> {
                val dialog = target as WatchVideoDialog
                val viewModel: WatchVideoViewModel = dialog.viewModel
                // The logged key depends on whether the doubled reward is active; for example,
                // true logs the prefixed EarnCoinsGetX2Add.
                viewModel.analytics.logEvent(
                    viewModel.prefixedKey(
                        if (viewModel.doubleRewardState.value) "EarnCoinsGetX2Add" else "EarnCoinsAdd"
                    )
                )
                viewModel.eventChannel.trySend(
                    NotificationWatchVideoEffect.NavigateTo(viewModel.notificationNavigationManager.toSettingsScreen())
                )
            }

            3 -> {
                val fragment = target as PhotoAlbumFragment
                val viewModel = fragment.viewModel
                val selectedPhoto = viewModel.selectedPhoto
                // With no photo selected, the click does nothing.
                if (selectedPhoto != null) {
                    val destination = viewModel.profileNavigationManager.toReport(selectedPhoto, "REQUEST_KEY")
                    viewModel.events.trySend(PhotoAlbumEvent.ShowScreen(destination))
                }
            }

            else -> {
                val viewModel = target as ProfileViewModel
                // Here p1 must be a non-null Throwable; null or any other value throws.
                val throwable = p1 as Throwable
                ErrorLogger.logError(throwable, "Could not upload photos")
                viewModel._eventFlow.trySend(
                    ProfileViewEffect.ShowMessage(throwable.toErrorMessage(R.string.could_not_upload_photos))
                )
            }
        }
    }

}
