/*
 * Packs several single-argument callbacks into one class. invoke casts target and p1 to the types
 * the chosen case needs. It then either builds a FeatureApi from the App and a component scope or
 * reacts to an error or a click. The error cases log the throwable and send a message event built
 * from it. The click cases call a title handler or send a Done effect to the profile view model.
 */
package app.wiring

import android.view.View
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import logging.ErrorLogger
import app.ui.adapter.QuestionItem
import app.util.toErrorMessage

/** Single-argument callback whose behaviour is selected by [caseIndex]. */
class ActionLambda1(target: Any?, caseIndex: Int) : (Any?) -> Any? {
    val caseIndex = caseIndex
    val target = target

    /**
     * Casts throw ClassCastException on a mismatched target or argument. Every index other than 0
     * to 3 takes the photo-album branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            target as App
            val app = target
            val dependencies = p1 as ComponentScope<out BaseNetworkComponent>
            // A new FeatureApi is built on every call, so repeated invocations never share an
            // instance.
            FeatureApi(app, dependencies)
        }
        1 -> {
            target as HotViewModel
            val viewModel = target
            val e = p1 as Throwable
            ErrorLogger.error(e, "Could not like")
            // toErrorMessage gets the could_not_like string resource along with the throwable.
            // trySend does not suspend, so the callback returns without waiting for the event to
            // be taken.
            viewModel.eventChannel.trySend(HotNavigation.ShowError(e.toErrorMessage(R.string.could_not_like)))
            Unit
        }
        2 -> {
            target as QuestionItem
            val item = target
            val view = p1 as View
            item.onTitleClicked.invoke()

            Unit
        }
        3 -> {
            target as ProfileFragment
            val fragment = target
            val view = p1 as View
            // The Done effect goes straight into the view model's _eventFlow, again without
            // suspending.
            fragment.viewModel._eventFlow.trySend(ProfileViewEffect.Done)

            Unit
        }
        else -> {
            target as EditPhotoAlbumViewModel
            val viewModel = target
            val e = p1 as Throwable
            ErrorLogger.error(e, "Could not upload photos")
            // This mirrors the like-error branch, but uses the photo-album events channel and the
            // could_not_upload_photos resource.
            viewModel.events.trySend(PhotoAlbumEvent.ShowMessage(e.toErrorMessage(R.string.could_not_upload_photos)))
            Unit
        }
    }

}
