// Stand-in for firebase-auth's FirebaseAuthUserCollisionException (firebase-auth is not served): the e-mail of the
// credential is already held by an account of another provider; updatedCredential is the credential to link once
// the user signed in with that provider.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthUserCollisionException internal constructor(
    val errorCode: String,
    message: String,
    val email: String?,
    val updatedCredential: AuthCredential?,
) : FirebaseException(message)
