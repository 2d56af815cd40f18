package app.di4

import adreaction.AdReactionManager
import app.reactions.ReactionStore
import app.component.BaseComponent

/**
 * First type argument of ComponentHolder's holder; it supplies an ReactionStore and an
 * AdReactionManager.
 */
interface AppComponent : BaseComponent {

    fun getBillingManager(): ReactionStore
    fun getAnalyticsTracker(): AdReactionManager
}
