/*
 * Dialog click handler that passes the collision event's email to the fragment's view model.
 */
package app.ui

import android.content.DialogInterface
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment

class EmailConfirmListener(
    val fragment: SocialFragment,
    val displate: SocialEvent
) : DialogInterface.OnClickListener {
    override fun onClick(res: DialogInterface?, id: Int) {
        val model = fragment.viewModel
        // The cast happens on click, so any other SocialEvent subtype throws here. The dialog and
        // button id are ignored.
        val email = (displate as SocialEvent.ShowUserCollisionDialog).email
        model.onEmailLinkConfirmed(email)
    }
}
