/*
 * A suspending store of reaction counts by key, where a count can be absent and returns null.
 */
package app.reactions

interface ReactionStore {
    suspend fun clear()
    suspend fun getReactionCount(key: String): Int?
    suspend fun setReactionCount(key: String, value: Int)
}
