// Stand-in for firebase-auth's FirebaseAuth (firebase-auth is not served): an in-memory account store with one
// account per e-mail, as a Firebase project set to "one account per e-mail address". A credential's e-mail is read
// from its token: "<provider>:<email>", or a JWT / base64 JSON holding "email"; a token without one is its own
// account. Signing in with a provider the e-mail's account does not hold fails with
// FirebaseAuthUserCollisionException, as Firebase does.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.UUID

class FirebaseAuth private constructor() {

    private val users = ArrayList<FirebaseUser>()
    private val tokens = HashMap<String, FirebaseUser>()

    var currentUser: FirebaseUser? = null
        private set

    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val user = tokens[credential.key()] ?: run {
            val email = emailOf(credential.token)
            val byEmail = email?.let { e -> users.firstOrNull { it.email.equals(e, ignoreCase = true) } }
            if (byEmail != null && credential.provider !in byEmail.providers) {
                return Tasks.forException(FirebaseAuthUserCollisionException(
                    "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                    "An account already exists with the same email address but different sign-in credentials.",
                    email, credential))
            }
            (byEmail ?: FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email, this).also { users += it })
                .also { it.providers += credential.provider; tokens[credential.key()] = it }
        }
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    @Synchronized
    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> {
        user.providers += credential.provider
        tokens[credential.key()] = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    private fun AuthCredential.key() = "$provider/$token"

    private fun emailOf(token: String): String? {
        if (':' in token) token.substringAfter(':').takeIf { '@' in it }?.let { return it }
        val parts = token.split('.')
        val payload = if (parts.size == 3) parts[1] else token
        return runCatching {
            JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
                .optString("email").takeIf { '@' in it }
        }.getOrNull()
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
