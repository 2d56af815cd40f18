package androidx.room

import android.os.Bundle

import androidx.sqlite.db.SupportSQLiteQuery

import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties

//region Runnable
/** Runs one of several posted tasks on three captured values, chosen by [kind]. */
class LoginDispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {
    /**
     * Any kind other than 0 or 1 reports a Unity Ads initialization error, and third may be null.
     */
    override fun run() {
        when (kind) {
            0 -> {// QueryInterceptorDatabase
                val database = first as QueryInterceptorDatabase
                val query = second as SupportSQLiteQuery
                // third is only checked by its cast and is not used after that.
                third as QueryInterceptorProgram
                val callback = database.c
                query.h()
                callback.a()
            }
            1 -> {// NativeAppLoginMethodHandler
                val handler = first as NativeAppLoginMethodHandler
                val request = second as LoginClient.Request
                val extras = third as Bundle
                // j runs before v. A FacebookException from either call is passed to u instead of
                // escaping run.
                try {
                    handler.j(extras, request)
                    handler.v(extras, request)
                } catch (e: FacebookServiceException) {
                    val error: FacebookRequestError = e.b
                    // error.b is passed as text through String.valueOf, so 42 becomes "42".
                    handler.u(
                        request,
                        error.d,
                        error.a(),
                        java.lang.String.valueOf(error.b)
                    )
                } catch (e: FacebookException) {
                    // Only the message is known here, so the other fields are null.
                    handler.u(request, null, e.message, null)
                }
            }
            else -> {
                SdkProperties.a(
                    first as IUnityAdsInitializationListener,
                    second as UnityAds.UnityAdsInitializationError,
                    third as String?,
                )
            }
        }
    }
}
//endregion
