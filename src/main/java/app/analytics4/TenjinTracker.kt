/*
 * Wraps the Tenjin SDK: initialize takes the Application; the SDK, campaign ID and install
 * referrer may be null, while the API key and version code may not.
 */
package app.analytics4

import android.app.Application
import com.tenjin.android.TenjinSDK

interface TenjinTracker {
    fun initialize(application: Application)
    fun getSdk(): TenjinSDK?
    fun getCampaignId(): String?
    fun getInstallReferrer(): String?
    fun isInitialized(): Boolean
    fun getApiKey(): String
    fun getVersionCode(): Int
}
