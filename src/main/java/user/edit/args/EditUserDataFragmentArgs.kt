/*
 * Holds the navigation arguments for the edit-user-data screen, which fromBundle rebuilds from a
 * Bundle. It requires a non-null startPageType under that key. Each failure gets its own exception
 * instead of a default value.
 */
package user.edit.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.ui.callbacks2.BundleUtils
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import java.io.Serializable

data class EditUserDataFragmentArgs(
    val startPageType: UserDataPageType
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditUserDataFragmentArgs {
            return with(bundle) {
                EditUserDataFragmentArgs(
                    startPageType = if (!BundleUtils.hasArgument(this, "bundle", EditUserDataFragmentArgs::class.java, "startPageType")) {
                        throw IllegalArgumentException("Required argument \"startPageType\" is missing and does not have an android:defaultValue")
                    } else if (Parcelable::class.java.isAssignableFrom(UserDataPageType::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserDataPageType::class.java)) {
                        get("startPageType") as UserDataPageType? ?:  throw IllegalArgumentException("Argument \"startPageType\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(UserDataPageType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                )
            }
        }
    }
}
