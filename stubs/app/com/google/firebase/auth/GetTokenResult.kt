// Stand-in for firebase-auth's GetTokenResult (firebase-auth is not served): the user's ID token.
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?)
