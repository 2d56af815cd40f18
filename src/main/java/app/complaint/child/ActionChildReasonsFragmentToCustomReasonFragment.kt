/*
 * Describes the navigation step from the child-reasons screen to the custom-reason screen. It
 * packs publicId and reasonId into a fresh Bundle on every read of arguments.
 */
package app.complaint.child

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

public data class ActionChildReasonsFragmentToCustomReasonFragment(
    public val publicId: String,
    public val reasonId: Int
) : NavDirections {
    override public val actionId: Int = R.id.action_childReasonsFragment_to_customReasonFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("publicId", this.publicId)
            result.putInt("reasonId", this.reasonId)
            return result
        }
}
