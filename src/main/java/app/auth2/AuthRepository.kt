/*
 * Declares sign-in with a credential or a typed token, current-user lookup, sign-out, username
 * saving and token fetching or exchange; suspend members must be called from a coroutine while
 * getCurrentUser, signOut and exchangeFacebookToken are plain calls.
 */
package app.auth2

import com.facebook.AccessToken
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType

interface AuthRepository {
    suspend fun signInWithCredential(credential: AuthCredential)
    suspend fun signInWith(signInType: SignInType, token: String): String?

    fun getCurrentUser(): FirebaseUser?

    fun signOut()
    suspend fun saveUsername(userName: String)

    fun exchangeFacebookToken(token: AccessToken): String?
    suspend fun fetchToken(): String?
}
