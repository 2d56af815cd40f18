/*
 * Navigation direction from the report screen to parent reasons that puts publicId into a new
 * Bundle each time arguments is read.
 */
package navigation3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

public data class ActionReportFragmentToParentReasonsFragment(
  public val publicId: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_reportFragment_to_parentReasonsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("publicId", this.publicId)
      return result
    }
}
