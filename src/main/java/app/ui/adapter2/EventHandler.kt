/*
 * Small function objects, each holding one adapter, fragment or view model and forwarding a single
 * callback to it: a sent message, a view click or a failure. The three Throwable handlers build a
 * message from the error with toErrorMessage and a fallback string resource, and queue it with
 * trySend on the target's channel. trySend returns at once without suspending, and its result is
 * not checked, so an event the channel cannot take is dropped.
 */
package app.ui.adapter2

import android.view.View
import app.analytics.Logger2
import app.events2.ChestEvent
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.complaint.presentation.result.ResultFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.MessageNavigation
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.loadmoreprofiles.LoadMoreProfilesUpdate
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.loadmoreprofiles.LoadMoreProfilesUpdateImpl
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelViewModel

class EventHandler(
    private val adapter: MessageAdapter
): (MessageItem.MessageUi) -> Unit {
    override fun invoke(it: MessageItem.MessageUi) {
        // Wraps the message in ReadEvent.MessageSent so the adapter handles it through its single
        // onEvent entry point.
        adapter.onEvent(ReadEvent.MessageSent(it))
    }
}

class EventHandler1(
    private val fragment: ResultFragment
): (View) -> Unit {
    override fun invoke(view: View) {
        // Queues ChestEvent.Idle on the result view model's event channel from the click without
        // suspending, so the click handler returns at once.
        fragment.resultViewModel.value.eventChannel.trySend(ChestEvent.Idle)
    }
}

class EventHandler2(
    private val viewModel: SendMessageViewModel
): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The error is logged before the message is queued, so the log entry exists even if the
        // channel refuses the message.
        Logger2.logError(it, "Could not refresh data")
        viewModel.messageChannel.trySend(MessageNavigation.ShowError(it.toErrorMessage(R.string.could_not_open_profile)))
    }
}

class EventHandler3(
    private val fragment: ProfileFragment
): (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        // The analytics event is logged before like is called with false, matching the DisLike
        // event name.
        viewModel.analytics.logEvent("brivofen_UserProfile_DisLike")
        viewModel.like(false)
    }
}

class EventHandler4(
    private val viewModel: LoadMoreProfilesUpdateImpl
): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Unlike EventHandler2 and EventHandler6, this handler does not log the error and only
        // forwards it as a LoadMoreProfilesUpdate.Error.
        viewModel.events.trySend(LoadMoreProfilesUpdate.Error(it.toErrorMessage(R.string.could_not_load_data)))
    }
}

class EventHandler5(
    private val fragment: EditUserFragment
): (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.onActionClick()
    }
}

class EventHandler6(
    private val viewModel: PelroVelViewModel
): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Logged first, as in EventHandler2, then shown to the user through a ShowMessage event.
        Logger2.logError(it, "Could not save gender")
        viewModel.events.trySend(PelroVelEvent.ShowMessage(it.toErrorMessage(R.string.could_not_save_data)))
    }
}
