// Stand-in for firebase-auth's AuthCredential (com.google.firebase:firebase-auth is not served on Maven Central):
// a provider's sign-in token, as GoogleAuthProvider and FacebookAuthProvider make it.
package com.google.firebase.auth

open class AuthCredential internal constructor(
    /** "google.com" or "facebook.com". */
    val provider: String,
    /** The provider's token (Google ID token, Facebook access token). */
    internal val token: String,
) {
    val signInMethod: String get() = provider
}
