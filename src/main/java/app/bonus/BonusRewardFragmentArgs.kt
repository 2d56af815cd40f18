/*
 * Rebuilds the bonus-reward screen's arguments from a navigation Bundle. fromBundle reads each key
 * and fails fast with IllegalArgumentException when a required key is absent or null. It fills the
 * two optional keys with defaults. The data class only carries the values, and the companion is
 * its sole path from a Bundle.
 */
package app.bonus

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * coins, placement and the two event names are required; titleResId defaults to 0 and
 * isNavigateToReward to false, the same fallbacks fromBundle uses.
 */
public data class BonusRewardFragmentArgs(
    public val coins: Int,
    public val placement: String,
    public val onCloseButtonEvent: String,
    public val onGetButtonEvent: String,
    public val titleResId: Int = 0,
    public val isNavigateToReward: Boolean = false
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BonusRewardFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(BonusRewardFragmentArgs::class.java.classLoader)
            val __coins : Int
            if (bundle.containsKey("coins")) {
                // Only presence is checked, not type: Bundle.getInt yields 0 when the stored value
                // is not an Int.
                __coins = bundle.getInt("coins")
            } else {
                throw IllegalArgumentException("Required argument \"coins\" is missing and does not have an android:defaultValue")
            }
            val __placement : String?
            if (bundle.containsKey("placement")) {
                __placement = bundle.getString("placement")
                // containsKey is true even for an explicit null, so a present-but-null string has
                // to be rejected separately.
                if (__placement == null) {
                    throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
            }
            val __onCloseButtonEvent : String?
            if (bundle.containsKey("onCloseButtonEvent")) {
                __onCloseButtonEvent = bundle.getString("onCloseButtonEvent")
                if (__onCloseButtonEvent == null) {
                    throw IllegalArgumentException("Argument \"onCloseButtonEvent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onCloseButtonEvent\" is missing and does not have an android:defaultValue")
            }
            val __onGetButtonEvent : String?
            if (bundle.containsKey("onGetButtonEvent")) {
                __onGetButtonEvent = bundle.getString("onGetButtonEvent")
                if (__onGetButtonEvent == null) {
                    throw IllegalArgumentException("Argument \"onGetButtonEvent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onGetButtonEvent\" is missing and does not have an android:defaultValue")
            }
            @Suppress("NAME_SHADOWING")
            val __isNavigateToReward : Boolean
            // A Bundle holding only the four required keys yields false here and 0 for titleResId
            // below.
            if (bundle.containsKey("isNavigateToReward")) {
                __isNavigateToReward = bundle.getBoolean("isNavigateToReward")
            } else {
                __isNavigateToReward = false
            }
            @Suppress("NAME_SHADOWING")
            val __titleResId : Int
            if (bundle.containsKey("titleResId")) {
                __titleResId = bundle.getInt("titleResId")
            } else {
                __titleResId = 0
            }
            // Values are read in a different order from the constructor's, so they are passed by
            // position with titleResId ahead of isNavigateToReward.
            return BonusRewardFragmentArgs(__coins, __placement, __onCloseButtonEvent,
                    __onGetButtonEvent, __titleResId, __isNavigateToReward)
        }
    }
}
