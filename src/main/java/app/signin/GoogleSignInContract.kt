/*
 * Starts Google sign-in asking for the email and an ID token, then turns the returned intent into
 * that ID token. A non-empty input is set as the preselected account name. parseResult gives null
 * when no intent comes back, and also when a failed task has no exception. A failed task with an
 * exception gives a failure holding that exception. A successful task gives success with the
 * token, or with an empty string when the account has no token.
 */
package app.signin

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleSignInContract : ActivityResultContract<String?, Result<String>?>() {
  override fun createIntent(
      context: Context,
      input: String?
  ): Intent {
    val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
    // Preselect the account when one is already known
    if (!input.isNullOrEmpty()) {
      builder.setAccountName(input)
    }
    return GoogleSignIn.getClient(context, builder.build()).signInIntent
  }

  override fun parseResult(
      resultCode: Int,
      intent: Intent?
  ): Result<String>? =
      intent?.let { data ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        if (task.isSuccessful) {
          val idToken = task.result.idToken.orEmpty()
          Result.success(idToken)
        } else {
          task.exception?.let(Result.Companion::failure)
        }
      }
}
