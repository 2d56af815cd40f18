// Stand-in for firebase-auth's FacebookAuthProvider (firebase-auth is not served): makes a credential of a Facebook
// access token.
package com.google.firebase.auth

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential(PROVIDER_ID, accessToken)
}
