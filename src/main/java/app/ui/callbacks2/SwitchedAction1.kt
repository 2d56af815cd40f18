/*
 * Runs one of seven one-argument callbacks. Only case 0, case 2 and the default read p1, and the
 * other cases ignore it. Case 0 and the default log the Throwable and then push a user-facing
 * message built from it, with a string resource as the fallback. Case 2 is the only case that
 * returns a value: a CoreDependencies for the App and the given scope.
 */
package app.ui.callbacks2

import app.component.ComponentScope
import logging.ErrorLogger
import app.util.toErrorMessage
import app.wiring.CoreDependencies
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeEffect
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import ui.dialog.TutorialDialog
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gone.DoneFragment
import done.DoneUiEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import complaint.child.ChildReasonItem

// Several callbacks in one class; caseIndex selects which body runs on target.
class SwitchedAction1(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val model = target as AgeViewModel
                // p1 must be a Throwable here, or a ClassCastException is thrown before anything
                // is logged.
                val error = p1 as Throwable
                ErrorLogger.error(error, "Could not sign up")
                model.analytics.logEvent("register_registerError")
                model.analytics.logError(error)
                // trySend never suspends, and its result is not checked, so logging and analytics
                // happen whether or not the effect is accepted.
                model.effects.trySend(AgeEffect.ShowError(toErrorMessage(error, R.string.register_failed)))
                Unit
            }
            1 -> {
                (target as ChildReasonItem).onClick()
                Unit
            }
            2 -> {
                // SwitchedAction0 case 3 passes this case, bound to the App, to
                // CoreFeatureFactory.
                val dependencies = p1 as ComponentScope<*>
                CoreDependencies(target as App, dependencies)
            }
            3 -> {
                val model = (target as ProfileFragment).viewModel
                // The destination comes from the navigation manager's toHome and is sent to the
                // fragment as a Navigate effect.
                model.effects.trySend(ProfileViewEffect.Navigate(model.profileNavigationManager.toHome()))
                Unit
            }
            4 -> {
                (target as TutorialDialog).dismiss()
                Unit
            }
            5 -> {
                (target as DoneFragment).viewModel.uiEvents.trySend(DoneUiEvent.Done)
                Unit
            }
            else -> {
                // This is the default case, which also runs for any caseIndex above 5 or below 0.
                val model = target as EditPhotoAlbumViewModel
                val error = p1 as Throwable
                ErrorLogger.error(error, "Could not delete photos")
                model.effects.trySend(PhotoAlbumEvent.ShowMessage(toErrorMessage(error, R.string.could_not_upload_photos)))
                Unit
            }
        }
    }
}
