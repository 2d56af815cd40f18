/*
 * Runs one of eight screen actions, chosen by the type fixed at construction, on the target and
 * the argument, each cast to the types that branch expects, so a mismatched pair fails with a
 * ClassCastException when invoked. Type 0 and any unlisted type are failure paths: they log the
 * throwable and post an error message event. The remaining types forward a click to an item
 * callback, a view model or a fragment helper. Types 2 and 6 return whatever their helper returns;
 * every other type returns Unit.
 */
package app.ui

import android.view.View
import app.logging.Logger
import app.search.SearchItem
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel
import hot.ui.HotListItem

// Shared handler; `type` selects which screen action runs on `target`.
class ActionHandler(@JvmField val target: Any, @JvmField val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
          0-> {
            val viewModel = target as SocialViewModel
            val it = p1 as Throwable
            Logger.error(it, "Could not start google sign in")
            // Turns loading off so the sign-in attempt no longer shows as running; the result of
            // trySend is not checked, so an event the channel refuses is dropped.
            viewModel.loading.value = false
            viewModel.analytics.logError(it)
            viewModel.events.trySend(SocialEvent.ShowError(it.toErrorMessage(R.string.could_not_sign_in)))
          }
          1->{
            val item = target as SearchItem
            val it = p1 as View
            item.onItemClicked.invoke()
          }
          2-> return ReportFragment.onBlockClick(target as ReportFragment, p1 as View)
          3->{
            val item = target as HotListItem.HotItem
            val it = p1 as View
            item.onChatClicked.invoke()
          }
          4->{
            val fragment = target as ProfileFragment
            val it = p1 as View
            val viewModel = fragment.getViewModel()
            viewModel.analytics.logEvent(
              viewModel.pickByButtonMode(
                "search_UserProfile_Back",
                "brivofen_UserProfile_Back",
                "userprofile_Back"
              )
            )
            viewModel.events.trySend(ProfileViewEffect.Back)
          }
          5->{
            val fragment = target as EditUserFragment
            val it = p1 as View
            fragment.getViewModel()
              .onSaveClicked(0)
          }
          6-> return PelroVelFragment.onSaveButtonClicked(target as PelroVelFragment, p1 as View)
          else->{
            // Any type outside 0 to 6 lands here, so an unexpected type is handled as a camera
            // failure and needs a UserViewModel target.
            val viewModel = target as UserViewModel
            val it = p1 as Throwable
            Logger.error(it, "Couldn't take picture from camera")
            viewModel.events.trySend(
              UserEffect.ShowMessage(it.toErrorMessage(R.string.could_not_open_camera))
            )
          }
        }
        return Unit
    }

}
