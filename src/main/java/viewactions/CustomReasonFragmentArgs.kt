/*
 * Reads navigation arguments for the custom-reason screen from a Bundle. It needs a non-null
 * String under "publicId" and an Int under "reasonId". Any missing or null value makes fromBundle
 * throw IllegalArgumentException through require or requireNotNull, so no half-filled args object
 * is ever built.
 */
package viewactions

import android.os.Bundle

import androidx.navigation.NavArgs

import app.ui.callbacks2.BundleUtils

data class CustomReasonFragmentArgs(
    val publicId: String,
    val reasonId: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomReasonFragmentArgs {
            // BundleUtils does the presence check for publicId.
            val hasPublicId = BundleUtils.hasArgument(
                bundle = bundle,
                location = "bundle",
                clazz = CustomReasonFragmentArgs::class.java,
                key = "publicId",
            )
            require(hasPublicId) { "Required argument \"publicId\" is missing and does not have an android:defaultValue" }
            // A key that is present but holds null still fails here, apart from the missing-key
            // case above.
            val publicId = requireNotNull(bundle.getString("publicId")) {
                "Argument \"publicId\" is marked as non-null but was passed a null value."
            }
            // This explicit check matters because Bundle.getInt returns 0 for an absent key.
            // Without it, a missing reasonId would silently become 0.
            val hasReasonId = bundle.containsKey("reasonId")
            require(hasReasonId) { "Required argument \"reasonId\" is missing and does not have an android:defaultValue" }
            return CustomReasonFragmentArgs(
                publicId = publicId,
                reasonId = bundle.getInt("reasonId"),
            )
        }
    }
}
