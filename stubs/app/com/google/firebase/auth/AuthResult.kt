// Stand-in for firebase-auth's AuthResult (firebase-auth is not served): the user a sign-in or link gave.
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?)
