/*
 * Runs one of eight callbacks, chosen by the integer code fixed at construction. Each call casts
 * the captured target, and for some codes the argument, to the type that code expects, then calls
 * into it. Codes 2 and 3 return the object they get or build. Every other path returns Unit. The
 * code and the target must match, because a wrong pairing throws ClassCastException only when
 * invoke runs.
 */
package app.ui.adapter2

import android.view.View
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.BonusRewardFragment
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel
import app.component.ComponentScope
import app.util.toErrorMessage
import hot.ui.HotListItem
import logging.ErrorLogger
import complaint.parent.ParentReasonItem
import app.reference.ReferenceItem
import app.wiring.AppContextDependencies

/**
 * Shared callback whose behaviour is chosen by [action]; [target] is the captured receiver.
 */
class BranchActionHandler(val target: Any, val action: Int) : (Any) -> Any {
    /**
     * The value is ignored by codes 1, 4, 5 and 6, so any non-null placeholder works for them.
     */
    override fun invoke(value: Any): Any {
        when (action) {
            0 -> {
                val adapter = target as MessageAdapter
                val item = value as MessageItem.MessageUi
                adapter.onEvent(ReadEvent.MessageSent(item))
            }
            1 -> {
                val item = target as ParentReasonItem
                item.onItemClickListener()
            }
            // Returns whatever onGetRewardClicked produces, so the caller receives that result
            // instead of Unit.
            2 ->
                return BonusRewardFragment.onGetRewardClicked(
                    target as BonusRewardFragment,
                    value as View,
                )
            // Builds a new AppContextDependencies on every call, scoped to the given
            // ComponentScope.
            3 ->
                return AppContextDependencies(target as App, value as ComponentScope<*>)
            4 -> {
                val item = target as HotListItem.HotItem
                // The item passes itself as the argument to its own like callback.
                item.onLikeClicked(item)
            }
            5 -> {
                val fragment = target as EditUserFragment
                fragment.viewModel.openPage(UserDataPageType.LOOKING_AGE)
            }
            6 -> {
                val item = target as ReferenceItem
                item.onItemClicked()
            }
            else -> {
                // Every code outside 0 to 6, negatives included, lands here, and the value must be
                // a Throwable.
                val viewModel = target as UserViewModel
                val error = value as Throwable
                ErrorLogger.error(error, "Could not load data")
                // trySend does not suspend, and its result is not checked, so an effect that
                // cannot be queued is dropped.
                viewModel.events.trySend(
                    UserEffect.ShowMessage(error.toErrorMessage(R.string.could_not_load_data)),
                )
            }
        }
        return Unit
    }
}
