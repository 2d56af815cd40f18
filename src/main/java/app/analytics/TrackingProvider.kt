/*
 * Gives access to the Tenjin SDK instance, which may be null.
 */
package app.analytics

import com.tenjin.android.TenjinSDK

interface TrackingProvider {
  fun getTenjinSdk(): TenjinSDK?
}
