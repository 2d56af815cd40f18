/*
 * Describes navigation to the match screen with one publicId string, sent under the "publicId"
 * key; equality, hashing and toString use publicId alone.
 */
package app.navigation4

import android.os.Bundle

import androidx.navigation.NavDirections

import com.vellazo.dating.chat.to.meet.R

class ToMatchFragmentDirections(

    val publicId: String
) : NavDirections {

    override val actionId = R.id.toMatchFragment

    /**
     * A new Bundle is built on every read, so edits to a Bundle that was returned don't carry over
     * to later reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("publicId", this@ToMatchFragmentDirections.publicId)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToMatchFragmentDirections) return false

        if (publicId != other.publicId) return false


        return true
    }

    override fun hashCode(): Int {
        var result = publicId.hashCode()

        return result
    }

    override fun toString(): String {
        return "ToMatchFragment(" +
                "publicId=$publicId)"
    }
}
