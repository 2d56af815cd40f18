/*
 * Suspending check of an email address whose outcome comes back as a Result<Unit>.
 */
package confirmemail

interface EmailVerifier {
    suspend fun verifyEmail(email: String): Result<Unit>
}
