/*
 * Contract for deleting a user's pulled message, with failure reported through Result.
 */
package app.messages

interface PulledMessageDeleter {

    suspend fun deletePulledMessage(userId: String): Result<Unit>
}
