/*
 * Passes every OkHttp request through unchanged and, when the response status is 401, runs the
 * holder's unauthorized callback if one is set, then returns the response as is.
 */
package app.core

import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor internal constructor(
    private val holder: AuthInterceptorHolderImpl
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Авторизация отсутствует, поднимаем действие
            holder.onUnauthorized?.invoke()
        }

        return response
    }
}
