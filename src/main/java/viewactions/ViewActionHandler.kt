/*
 * Maps an integer action code to one of ten UI callbacks: codes 0 to 8, plus a fallback for every
 * other value. Each branch casts target, and usually p1, to the exact types it expects. A mismatch
 * throws ClassCastException, and a null p1 where a View or Throwable is cast throws as well. Most
 * branches post an event into a view model channel, call a view model method, or dismiss a dialog,
 * then return Unit. Only action 2 returns a real value.
 */
package viewactions

import android.view.View

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.ReportScreenEvent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.language.LanguageUiEffect
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import com.yuyakaido.android.cardstackview.Direction

import ui.dialog.TutorialDialog
import app.util.toErrorMessage
import app.wiring.ConfirmEmailDependencies
import app.component.ComponentScope
import hot.ui.HotListItem
import interactive.adapter.InteractiveItem
import logging.ErrorLogger

class ViewActionHandler(
    val target: Any,
    val action: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> {
                val fragment = target as CustomReasonFragment
                // Sends the Idle event with trySend. Sending does not suspend, and a value the
                // channel cannot take is not delivered.
                fragment.viewModel.events.trySend(ReportScreenEvent.Idle)
                return Unit
            }
            1 -> {
                val fragment = target as ConfirmEmailFragment
                // The click handling is left to the view model; the fragment passes nothing but
                // the call.
                fragment.viewModel.onViewClicked()
                return Unit
            }
            2 -> {
                val application = target as App
                val scope = p1 as ComponentScope<*>
                // Acts as a factory: p1 must be a ComponentScope. The new ConfirmEmailDependencies
                // is returned to the caller instead of Unit.
                return ConfirmEmailDependencies(application, scope)
            }
            3 -> {
                val viewModel = target as HotViewModel
                val hotItem = p1 as HotListItem.HotItem
                // The analytics event is logged before the swipe is applied. It is recorded even
                // if onCardSwiped throws, and the card is treated as swiped left.
                viewModel.analytics.logEvent("brivofen_DisLike")
                viewModel.onCardSwiped(hotItem, Direction.Left)
                return Unit
            }
            4 -> {
                val iconItem = target as InteractiveItem.Icon
                // p1 must still be a View, or the cast throws. Only the icon's own onItemClicked
                // callback runs.
                val view = p1 as View
                iconItem.onItemClicked.invoke()
                return Unit
            }
            5 -> {
                val dialog = target as SelectLanguageDialog
                val view = p1 as View
                val uiEffect = LanguageUiEffect.DismissEffect
                // Dismissal goes through the view model's actions channel as an effect. The dialog
                // is not closed directly here.
                dialog.viewModel.actions.trySend(uiEffect)
                return Unit
            }
            6 -> {
                val fragment = target as ProfileFragment
                val view = p1 as View
                val viewModel = fragment.viewModel
                // As in action 3, the analytics event is logged before the view model reacts to
                // the like.
                viewModel.analytics.logEvent("userprofile_Like")
                viewModel.onLikeClicked()
                return Unit
            }
            7 -> {
                val dialog = target as TutorialDialog
                val view = p1 as View
                // The dialog dismisses itself through its own animation call, with false passed as
                // the argument.
                dialog.animateDismiss(false)
                return Unit
            }
            8 -> {
                val viewModel = target as EditPhotoAlbumViewModel
                val throwable = p1 as Throwable
                // Logs the upload failure, then shows a message built by toErrorMessage.
                // R.string.could_not_upload_photos is its fallback resource.
                ErrorLogger.logError(throwable, "Could not upload photos")
                viewModel.events.trySend(
                    PhotoAlbumEvent.ShowMessage(throwable.toErrorMessage(R.string.could_not_upload_photos)),
                )
                return Unit
            }
            else -> {
                // Catches every code not matched above, including negative values and anything
                // above 8. Any unknown code is therefore treated as a UserFragment click.
                val fragment = target as UserFragment
                val view = p1 as View
                fragment.viewModel.onViewClicked()
                return Unit
            }
        }
    }
}
