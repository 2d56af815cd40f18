/*
 * One-argument function object whose kind, 0 to 7 plus a fallback, chooses what to do with p1
 * against target, and returns a value for each. Branches that only cause effects return Unit; the
 * others return their call's result. Kinds 1, 2 and 4 act on fragments' view models, and kind 3
 * builds a FinanceComponent. Kinds 6 and 7 turn a Throwable into a message event. Any other kind
 * ignores target and returns the string form of p1 as a KTypeProjection.
 */
package app.agreement.di

import android.view.View
import androidx.compose.runtime.MutableState
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsFragment
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveEffect
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderState
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderViewModel
import app.component.ComponentScope
import app.wiring.FinanceComponent
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import logging.ErrorLogger
import app.reward.di.RewardErrorDialogEvent
import app.util.toErrorMessage

class ResultRouter1(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            (target as MutableState<Boolean>).value = p1 as Boolean
            // Returning Unit explicitly keeps this branch's result a non-null Any.
            Unit
        }
        // Returns whatever onNextClicked returns; p1 is not used.
        1 -> (target as AgeFragment).viewModel.onNextClicked()
        2 -> (target as ChildReasonsFragment).run {
            (p1 as View)
            // The View argument only has its type checked before Idle is sent to the view model's
            // events.
            viewModel.events.trySend(ChildReasonsEvent.Idle)
            Unit
        }
        // Builds a new FinanceComponent on every call from the App and the given scope.
        3 -> FinanceComponent(target as App, p1 as ComponentScope<*>)
        4 -> (target as InteractiveFragment).run { (p1 as View)
            // Sends a ShowScreen effect carrying login directions from the view model's navigation
            // manager.
            viewModel.actions.trySend(
                InteractiveEffect.ShowScreen(
                    navDirections = viewModel.navigationManager.openLogin()
                )
            )
            Unit
        }
        5 -> (target as (RewardErrorDialogEvent) -> Unit).invoke(p1 as RewardErrorDialogEvent)
        6 -> (target as HelpViewModel).run {
            val exception = p1 as Throwable
            ErrorLogger.logError(exception, "Couldn't get questions")
            // Logs the failure first, then emits an error event whose message comes from the
            // throwable, with R.string.error as the resource argument.
            eventChannel.trySend(HelpEvent.ShowError(exception.toErrorMessage(R.string.error)))
            Unit
        }
        7 -> (target as GenderViewModel).run {
            val th = p1 as Throwable
            ErrorLogger.logError(th, "Could not save gender")
            events.trySend(GenderState.ShowMessage(th.toErrorMessage(R.string.could_not_save_data)))
            Unit
        }
        else -> (p1 as KTypeProjection).toString()
    }
}
