/*
 * Runs one of five callbacks, chosen by the kind fixed at construction, casting the nullable
 * target and the argument to each branch's types, so a null or mismatched target fails when
 * invoked. Kind 0 builds a RetrofitFeatureApi from the application and a component scope and is
 * the only branch that returns it; every other branch returns Unit. The other kinds handle a
 * report click on a profile, a tutorial dismiss, a photo upload failure and an add-coin click.
 */
package app.wiring

import android.view.View
import app.component.ComponentScope
import logging.ErrorLogger
import ui.dialog.TutorialDialog
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.PhotoAlbumEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment

class ViewClickHandler(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    var it = p1
    when(kind){
      0->{
        val app = target as App
        @Suppress("UNCHECKED_CAST")
        val componentFactory = it as ComponentScope<app.reactions.data.ApiComponent>
        return RetrofitFeatureApi(app, componentFactory)
      }
      1->{
        val fragment = target as ProfileFragment
        it = p1 as View
        val viewModel = fragment.viewModel
        viewModel.analytics.logEvent("profile_reportUser_clicked")
        val value = viewModel.state.value
        // The analytics event is already logged, so with no profile state the click is recorded
        // but no report screen opens.
        if (value != null){
          val userId = value.profileInfo.publicId
          // The report directions carry the profile's public id and the fixed request key
          // REQUEST_KEY_COMPLAINT.
          val directions = viewModel
            .profileNavigationManager.toReport(userId, "REQUEST_KEY_COMPLAINT")
          viewModel._eventFlow.trySend(ProfileViewEffect.ShowScreen(directions)
          )
        }
      }
      2->{
        val tutorialDialog = target as TutorialDialog
        it = p1 as View
        tutorialDialog.animateDismiss(true)
      }
      3->{
        val viewModel = target as EditPhotoAlbumViewModel
        val throwable = p1 as Throwable
        ErrorLogger.error(throwable, "Could not upload photos")
        viewModel.events.trySend(
          PhotoAlbumEvent.ShowMessage(
            throwable.toErrorMessage(R.string.could_not_upload_photos)
          )
        )
      } else->{
        val fragment = target as UserFragment
        it = p1 as View
        fragment.viewModel.onAddCoinClicked()
      }
    }
    return Unit
  }
}
