/*
 * Picks its behavior by kind. Kind 0 wraps the argument in a RewardFeatureApi, and kind 1 only
 * checks that it is an AccountEvent and returns Unit.
 */
package app.wiring

import app.account.ui.AccountEvent
import app.component.ComponentScope
import app.analytics4.AnalyticsDependencies

class FeatureInitLambda(private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> return RewardFeatureApi(p1 as ComponentScope<AnalyticsDependencies>)
            1 -> {
                // This cast throws ClassCastException for any other argument type.
                p1 as AccountEvent
                return Unit
            }
            // any other kind returns its argument unchanged
            else -> return p1
        }
    }
}
