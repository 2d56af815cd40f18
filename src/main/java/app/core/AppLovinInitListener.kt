/*
 * Bridges AppLovin SDK initialization to a suspended coroutine by resuming the given continuation
 * with Unit once the SDK reports it is initialized.
 */
package app.core

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AppLovinInitListener(
    private val continuation: Continuation<Unit>
) : AppLovinSdk.SdkInitializationListener {

    override fun onSdkInitialized(sdkConfig: AppLovinSdkConfiguration?) {
        continuation.resume(Unit)
    }
}
