/*
 * Exposes the shared interceptor and sets the action it runs on 401 responses.
 */
package app.core

import com.vellazo.dating.chat.to.meet.presentation.ui.main.LogoutClickAction

interface AuthInterceptorHolder {
    val interceptor: AuthInterceptor
    fun setOnUnauthorized(listener: LogoutClickAction?)
}
