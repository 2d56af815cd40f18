/*
 * Runs one of twelve callbacks, chosen by an integer code: 0 to 10 match directly, and any other
 * value falls to else. Each call casts the captured target, and sometimes the argument, to the
 * type that code expects. Codes 4 and 10 return an object. The rest return Unit after sending an
 * event, logging, or calling into a fragment's view model. Codes 2 and 6 log the Throwable value
 * first, then queue an error message that uses could_not_load_data as its fallback text.
 */
package app.ui.adapter2

import android.view.View
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestEvent
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabEffect
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileActions
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import app.component.ComponentScope
import app.util.toErrorMessage
import hot.ui.HotListItem
import logging.ErrorLogger
import navigation3.ActionReportFragmentToParentReasonsFragment as ReasonsDestination

/**
 * Shared callback whose behaviour is chosen by [action]; [target] is the captured receiver.
 */
class SwitchEventHandler(val target: Any, val action: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (action) {
            0 -> {
                val adapter = target as MessageAdapter
                val item = value as MessageItem.MessageUi
                adapter.onEvent(ReadEvent.MessageReceived(item))
            }
            1 -> {
                val button = target as FabBadgeButton
                // Does nothing when no button click handler is set.
                button.onButtonClick?.invoke()
            }
            2 -> {
                val viewModel = target as ChestViewModel
                val error = value as Throwable
                // The error is logged before the channel send, so it is recorded even if the send
                // is dropped.
                ErrorLogger.error(error, "Couldn't update chest timer")
                viewModel.eventChannel.trySend(
                    ChestEvent.ShowError(error.toErrorMessage(R.string.could_not_load_data)),
                )
            }
            3 -> {
                val fragment = target as ReportFragment
                val viewModel = fragment.viewModel
                // publicId is read when the click happens, so the reasons destination uses the
                // view model's current value.
                val publicId = viewModel.publicId
                viewModel.eventChannel.trySend(ReportEvent.OpenReasons(ReasonsDestination(publicId)))
            }
            // Returns a new SingularFeatureAdapter (the TokenModuleDependencies of SingularBlock) on each call instead of Unit.
            4 ->
                return app.wiring.SingularFeatureAdapter(target as App, value as ComponentScope<*>)
            5 -> {
                val item = target as HotListItem.HotItem
                // Unlike the like and dislike callbacks, this one takes no item argument.
                item.onComplainClicked()
            }
            6 -> {
                val viewModel = target as NotificationTabViewModel
                val error = value as Throwable
                ErrorLogger.error(error, "Could not refresh data")
                viewModel.eventChannel.trySend(
                    NotificationTabEffect.ShowMessage(error.toErrorMessage(R.string.could_not_load_data)),
                )
            }
            7 -> {
                val fragment = target as ProfileFragment
                val viewModel = fragment.viewModel
                // eventName receives three candidate names and decides which one is logged, so the
                // choice is made there, not here.
                viewModel.analytics.logEvent(
                    viewModel.eventName(
                        "search_UserProfile_FullScreen",
                        "brivofen_UserProfile_FullScreen",
                        "userprofile_FullScreen",
                    ),
                )
                // Opens the gallery at index 0 after the analytics call.
                viewModel.openGallery(0)
            }
            8 -> {
                val fragment = target as SearchProfileFragment
                // Sends SearchProfileReset through the view model's event handler instead of
                // changing state here.
                fragment.viewModel.handleEvent(SearchProfileActions.SearchProfileReset)
            }
            9 -> {
                // Generic function types are erased at runtime, so this cast only checks that the
                // target is a one-argument function. A wrong parameter type fails later, when it
                // is called.
                val dispatchEvent = target as (ConfirmEvent) -> Unit
                val event = value as ConfirmEvent
                dispatchEvent(event)
            }
            // Returns handleSaveClick's result to the caller instead of Unit.
            10 ->
                return AboutMeFragment.handleSaveClick(target as AboutMeFragment, value as View)
            else -> {
                // Covers every code above 10 or below 0, passing the fixed index 1 to the editor's
                // selection.
                val fragment = target as EditUserFragment
                fragment.viewModel.selectItem(1)
            }
        }
        // Reached by every code except 4 and 10, which return earlier.
        return Unit
    }
}
