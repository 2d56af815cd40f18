/*
 * Implements ReactionStore by passing each call, with the same arguments, to the
 * ReactionRepository it is given. It keeps no state except that reference.
 */
package app.reactions

import reaction.repository.ReactionRepository

class ReactionStoreImpl(
    val adReactionPreferences: ReactionRepository
) : ReactionStore {

    override suspend fun setReactionCount(key: String, value: Int) {
        adReactionPreferences.setReactionCount(key, value)
    }

    override suspend fun getReactionCount(key: String): Int? {
        return adReactionPreferences.getReactionCount(key)
    }

    override suspend fun clear() {
        adReactionPreferences.clear()
    }
}
