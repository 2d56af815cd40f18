// Stand-in for firebase-auth's GoogleAuthProvider (firebase-auth is not served): makes a credential of a Google ID token.
package com.google.firebase.auth

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential(PROVIDER_ID, idToken ?: accessToken.orEmpty())
}
