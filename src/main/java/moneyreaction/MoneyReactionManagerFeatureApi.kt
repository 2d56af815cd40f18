package moneyreaction

import app.reaction.ReactionComponent
import app.reaction.ReactionStoreProvider

/** The wiring's names for the money-reaction api and its holder: ReactionComponent and ReactionStoreProvider. */
typealias MoneyReactionManagerFeatureApi = ReactionComponent

typealias MoneyReactionManagerComponentHolder = ReactionStoreProvider
