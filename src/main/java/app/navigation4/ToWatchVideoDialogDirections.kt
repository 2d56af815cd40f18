/*
 * Navigates along toWatchVideoDialog with a required requestKey and an optional eventPrefix
 * string.
 */
package app.navigation4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToWatchVideoDialogDirections(
    val requestKey: String,
    val eventPrefix: String?
) : NavDirections {

    override val actionId: Int = R.id.toWatchVideoDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("requestKey", requestKey)
            // A null eventPrefix is written as an explicit null entry, so the key is present in
            // the Bundle either way.
            putString("eventPrefix", eventPrefix)
        }

    override fun toString(): String = "ToWatchVideoDialog(requestKey=$requestKey, eventPrefix=$eventPrefix)"
}
