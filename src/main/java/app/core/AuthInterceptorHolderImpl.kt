/*
 * The interceptor reads this holder's callback at each 401, so setOnUnauthorized takes effect for
 * later responses, and null turns it off.
 */
package app.core

import com.vellazo.dating.chat.to.meet.presentation.ui.main.LogoutClickAction

internal class AuthInterceptorHolderImpl : AuthInterceptorHolder {

    var onUnauthorized: (() -> Unit)? = null

    override val interceptor = AuthInterceptor(this)

    override fun setOnUnauthorized(listener: LogoutClickAction?) {
        onUnauthorized = listener
    }
}
