/*
 * Navigation directions for the gifts destination. The action id comes from R.id.toGifts, and the
 * argument bundle holds a fixed request key under "requestKey". A fresh Bundle is built on every
 * read. Equality and hash depend only on requestKey, so any two instances compare equal.
 */
package app.di6

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

internal class ToGiftsDirections : NavDirections {
    public val requestKey: String = "REQUEST_KEY_CHAT_GIFT"

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("requestKey", this.requestKey)
            return result
        }

    public override val actionId: Int
        get() = R.id.toGifts

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ToGiftsDirections

        if (requestKey != other.requestKey) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = requestKey.hashCode()
        return result
    }

    public override fun toString(): String = "ToGifts(requestKey=$requestKey)"
}
