/*
 * Suspending contract for sending a confirmation to an email address, which also takes an
 * isBackAction flag.
 */
package confirmemail

interface ConfirmEmailSender {
    suspend fun sendConfirmation(email: String, isBackAction: Boolean)
}
