/*
 * Suspending email check; it returns Unit, so outcomes surface only through exceptions or side
 * effects.
 */
package app.email

interface EmailRepository {
    suspend fun verifyEmail(email: String)
}
