/*
 * One callable wraps five unrelated actions, and kind picks one at construction. Kind 0 reports a
 * failed complaint through ChildReasonsViewModel, 1 builds an ApiRetrofitComponent, 2 deletes an
 * image item, 3 marks a profile as liked, and any other value cancels search settings. target and
 * p1 must have the types that the chosen branch casts to.
 */
package app.complaint.child

import android.view.View
import app.component.ComponentScope
import app.ui.adapter.ImageItem
import app.util.toErrorMessage
import app.wiring.ApiRetrofitComponent
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsEvent
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsViewModel
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsSideEffect
import logging.ErrorLogger
import kotlin.Unit

/**
 * kind and target are fixed for the object's life, so a mismatch between them shows up as
 * ClassCastException only when invoke runs.
 */
class ClickHandler(
    target: Any,
    kind: Int
) : Function1<Any?, Any?> {
    val kind = kind
    val target: Any = target
    public override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val viewModel = this.target as ChildReasonsViewModel
                var reason: Throwable = p1 as Throwable
                ErrorLogger
                        .logError(reason, "Couldn't report")

                // trySend does not suspend; if the channel cannot take the event, the event is
                // dropped and the result is ignored.
                viewModel.events.trySend(ChildReasonsEvent.ShowErrorMessage(reason.toErrorMessage(R.string.could_not_report)))
            }
            1 -> {
                val app = this.target as App
                val scope = p1 as ComponentScope<*>

                // This is the only branch that returns something other than Unit.
                return ApiRetrofitComponent(app, scope)
            }
            2 -> {
                val item = this.target as ImageItem
                p1 as View

                item.onDeleteClicked.invoke()
            }
            3 -> {
                val fragment = this.target as ProfileFragment
                p1 as View

                with(fragment.viewModel) {
                    this.analytics.logEvent("brivofen_UserProfile_Like")
                    this.setHot(true)
                }
            }
            else -> {
                // Any kind outside 0–3 lands here, so kind 7, for example, is treated as a
                // settings cancel.
                val fragment = this.target as SettingsFragment
                p1 as View

                with(fragment.viewModel) {
                    this.analytics.logEvent("search_Filter_Cancel")

                    this.eventChannel.trySend(SettingsSideEffect.Idle)
                }
            }
        }
        return Unit
    }
}
