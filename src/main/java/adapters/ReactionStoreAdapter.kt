package adapters

import app.reactions.ReactionStore

/**
 * The ad-reaction repository as the ad-reaction component hands it out: every call goes to the
 * wrapped store (ReactionStoreImpl over the stored counters).
 */
class ReactionStoreAdapter(private val store: ReactionStore) : ReactionStore by store
