// Stand-in for firebase-auth's FirebaseUser (firebase-auth is not served): an account of the in-memory FirebaseAuth,
// with the providers linked to it. Its ID token is base64 JSON {"sub", "email", "provider"}, the form the stand-in
// backend reads.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser internal constructor(
    val uid: String,
    email: String?,
    internal val auth: FirebaseAuth,
) {
    var email: String? = email
        private set

    internal val providers = LinkedHashSet<String>()

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val json = JSONObject().put("sub", uid).put("email", email ?: JSONObject.NULL)
            .put("provider", providers.firstOrNull() ?: "")
        val token = Base64.encodeToString(json.toString().toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
        return Tasks.forResult(GetTokenResult(token))
    }

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = auth.link(this, credential)

    fun updateEmail(email: String): Task<Void> {
        this.email = email
        return Tasks.forResult(null)
    }
}
