/*
 * Reads the confirm e-mail screen's shouldSendCoins flag from a Bundle and fails when the key is
 * absent.
 */
package app.nav.confirmemail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmEmailFragmentArgs(val shouldSendCoins: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmEmailFragmentArgs {
            bundle.classLoader = ConfirmEmailFragmentArgs::class.java.classLoader
            val __shouldSendCoins : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would hide the missing argument.
            if (bundle.containsKey("shouldSendCoins")) {
                __shouldSendCoins = bundle.getBoolean("shouldSendCoins")
            } else {
                throw IllegalArgumentException("Required argument \"shouldSendCoins\" is missing and does not have an android:defaultValue")
            }
            return ConfirmEmailFragmentArgs(__shouldSendCoins)
        }
    }
}
