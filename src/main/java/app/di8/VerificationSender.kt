/*
 * Sends a verification to an e-mail address and reports failure as a Result value instead of
 * throwing.
 */
package app.di8

interface VerificationSender {
    suspend fun sendVerification(email: String): Result<Unit>
}
