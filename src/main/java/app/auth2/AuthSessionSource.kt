/*
 * Declares a single suspending operation that clears the stored authentication session.
 */
package app.auth2

interface AuthSessionSource {

    suspend fun clearSession()
}
