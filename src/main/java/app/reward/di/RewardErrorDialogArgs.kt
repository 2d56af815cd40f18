/*
 * Navigation arguments for the reward error dialog, carrying only a request key.
 */
package app.reward.di

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils

data class RewardErrorDialogArgs(
    val requestKey: String = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardErrorDialogArgs {
            // A missing requestKey falls back to the empty default, but a key that is present with
            // a null value throws IllegalArgumentException.
            return RewardErrorDialogArgs(
                requestKey = if (BundleUtils.hasArgument(bundle, RewardErrorDialogArgs::class.java, "requestKey")) bundle.getString("requestKey") ?: throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.") else "",
            )
        }
    }

}
