/*
 * Navigation directions to the gender screen that carry one boolean argument. Equality is by
 * value, so two instances with the same flag are equal and share a hash.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

class ToGenderDirections @JvmOverloads constructor(
    val socialAuth: Boolean = false
) : NavDirections {

    override val actionId: Int = R.id.toGenderFragment

    /**
     * A new Bundle is built on every read, with the flag under the isSocialAuth key, so changes to
     * it never reach this object.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isSocialAuth", this.socialAuth)
            return result
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ToGenderDirections

        if (socialAuth != other.socialAuth) return false

        return true
    }

    override fun hashCode(): Int = socialAuth.hashCode()

    override fun toString(): String = "ToGenderFragment(isSocialAuth=$socialAuth)"
}
