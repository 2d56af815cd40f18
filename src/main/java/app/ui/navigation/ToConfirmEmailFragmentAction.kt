/*
 * Navigation action to the confirm-email destination whose arguments always carry shouldSendCoins
 * as true.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

class ToConfirmEmailFragmentAction : NavDirections {

    val shouldSendCoins: Boolean = true

    override val actionId: Int = R.id.toConfirmEmailFragment

    /**
     * A new Bundle is built on every read, so no caller shares an instance.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("shouldSendCoins", shouldSendCoins)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToConfirmEmailFragmentAction) return false

        if (shouldSendCoins != other.shouldSendCoins) return false

        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values that java.lang.Boolean.hashCode returns for true and false.
        // Because the flag is fixed, all instances are equal and have the same hash.
        var result = if (shouldSendCoins) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "ToConfirmEmailFragment(" +
                "shouldSendCoins=${shouldSendCoins})"
    }
}
