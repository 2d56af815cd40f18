/*
 * Typed navigation arguments for the report screen, carrying one required publicId string.
 * toBundle writes it under the publicId key. fromBundle reads it back and throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package navigation3

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils

public data class ReportFragmentArgs(
  public val publicId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("publicId", this.publicId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReportFragmentArgs {
      val __publicId : String?
      if (BundleUtils.hasArgument(bundle, "bundle", ReportFragmentArgs::class.java, "publicId")) {
        __publicId = bundle.getString("publicId")
        if (__publicId == null) {
          throw IllegalArgumentException("Argument \"publicId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"publicId\" is missing and does not have an android:defaultValue")
      }
      return ReportFragmentArgs(__publicId)
    }
  }
}
