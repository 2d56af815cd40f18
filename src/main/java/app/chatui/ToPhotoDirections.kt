/*
 * Navigation directions to the photo fragment that pack the url and the optional request key into
 * a fresh Bundle on every read.
 */
package app.chatui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

data class ToPhotoDirections(
    val url: String,
    val requestKey: String?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.toPhotoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("requestKey", this.requestKey)
            return result
        }
}
