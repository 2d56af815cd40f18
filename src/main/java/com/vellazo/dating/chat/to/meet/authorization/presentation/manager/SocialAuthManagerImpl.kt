package com.vellazo.dating.chat.to.meet.authorization.presentation.manager

import android.content.Context
import app.auth2.AuthRepository
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SocialAuthError
import kotlinx.coroutines.tasks.await

/**
 * Signs the user in to Firebase with a Google ID token or a Facebook access token; the Firebase
 * user's ID token is what the backend's LoginByToken and RegisterByToken take.
 */
class SocialAuthManagerImpl(
    private val context: Context,
) : AuthRepository {

    private val firebaseAuth: FirebaseAuth get() = FirebaseAuth.getInstance()

    /**
     * Links the credential that collided before to the account just signed in.
     */
    override suspend fun signInWithCredential(credential: AuthCredential) {
        firebaseAuth.currentUser?.linkWithCredential(credential)?.await()
    }

    /**
     * Returns the Firebase ID token of the signed-in user; an e-mail held by an account of the
     * other provider throws SocialAuthError.UserCollision with the credential to link later.
     */
    override suspend fun signInWith(signInType: SignInType, token: String): String? {
        val credential = when (signInType) {
            SignInType.GOOGLE -> GoogleAuthProvider.getCredential(token, null)
            SignInType.FACEBOOK -> FacebookAuthProvider.getCredential(token)
        }
        val user = try {
            firebaseAuth.signInWithCredential(credential).await().user
        } catch (e: FirebaseAuthUserCollisionException) {
            throw SocialAuthError.UserCollision(e.updatedCredential ?: credential)
        } ?: throw SocialAuthError.Unknown
        return user.getIdToken(true).await().token
    }

    override fun getCurrentUser(): FirebaseUser? = firebaseAuth.currentUser

    override fun signOut() {
        firebaseAuth.signOut()
        // The Facebook SDK keeps its own session; it throws while the SDK is not initialised.
        if (FacebookSdk.isInitialized()) LoginManager.getInstance().logOut()
    }

    override suspend fun saveUsername(userName: String) {
        firebaseAuth.currentUser?.updateEmail(userName)?.await()
    }

    /**
     * The e-mail of the Facebook account (Graph "me" request, field email); null when the user
     * did not share it. Blocks the calling thread.
     */
    override fun exchangeFacebookToken(token: AccessToken): String? {
        val request = GraphRequest.newMeRequest(token, null)
        request.parameters = android.os.Bundle().apply { putString("fields", "email") }
        return runCatching { request.executeAndWait().getJSONObject()?.optString("email") }.getOrNull()
            ?.takeIf { it.isNotEmpty() }
    }

    override suspend fun fetchToken(): String? =
        firebaseAuth.currentUser?.getIdToken(false)?.await()?.token
}
