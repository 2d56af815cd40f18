/*
 * Describes navigation to the reward error screen with one requestKey string, sent under the
 * "requestKey" key; equality, hashing and toString use requestKey alone.
 */
package app.navigation4

import android.os.Bundle

import androidx.navigation.NavDirections

import com.vellazo.dating.chat.to.meet.R

class ToRewardErrorDirections(

    val requestKey: String
) : NavDirections {

    override val actionId = R.id.toRewardError

    /**
     * A new Bundle is built on every read, so edits to a Bundle that was returned don't carry over
     * to later reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("requestKey", this@ToRewardErrorDirections.requestKey)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToRewardErrorDirections) return false

        if (requestKey != other.requestKey) return false


        return true
    }

    override fun hashCode(): Int {
        var result = requestKey.hashCode()

        return result
    }

    override fun toString(): String {
        return "ToRewardError(" +
                "requestKey=$requestKey)"
    }
}
