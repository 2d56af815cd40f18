/*
 * Packs five unrelated zero-argument callbacks into one function class; the kind fixed at
 * construction picks the invoke branch and the type target is cast to. A target that does not
 * match its kind fails with ClassCastException only when invoke runs, not when the object is
 * built.
 */
package app.presentation.actions

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameViewModel

import app.wiring.ProfileComponentDefinition
import app.wiring.ProfileComponentFactory
import items.ClickableItem
import web.UrlLauncher

import kotlin.Unit

// Runs the action selected by [kind] on [target].
class ViewActionFunction0(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Logs the terms analytics event before opening the terms link through
                // UrlLauncher; the block's result is Unit.
                return (target as PasswordRecoveryFragment).run {
                    val model = viewModel
                    val context = requireContext()
                    model.analytics.logEvent("Recovery_Terms")

                    UrlLauncher.launch(context, "https://app.example/#terms")
                    Unit
                }
            }
            1 -> {
                // Builds a profile component factory from the App instance and returns whatever
                // the definition's factory call produces.
                return ProfileComponentDefinition(ProfileComponentFactory((target as App))).factory()
            }
            2 -> {
                (target as ClickableItem).onItemClicked()
                return Unit
            }
            3 -> {
                (target as (Any?) -> Any?)(SearchEvent.OnSettingsClicked)
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3, negatives included, sets the saving flag; the lambda
                // returns Unit.
                return (target as NameViewModel).isSaving.run {
                    value = true
                }
            }
        }
    }
}
