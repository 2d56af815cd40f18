/*
 * Suspending store of integer reaction counts keyed by string id, with a clear operation.
 */
package reaction.repository

interface ReactionRepository {

    suspend fun clear()

    suspend fun getReactionCount(id: String): Int?

    suspend fun setReactionCount(id: String, count: Int)
}
