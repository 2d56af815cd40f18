/*
 * Adapts a Fragment into a composable lambda that draws that fragment's own Content. The value of
 * variant picks which concrete fragment type the fragment is cast to.
 */
package app.sendmessage.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageDialog
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.reminder.ReminderFragment

class FragmentComposeContent(
    private val fragment: Fragment,
    private val instance: Int,
    private val variant: Int
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // variant 0 renders the send-message dialog, any other value the reminder fragment
        when (variant) {
            // The cast is unchecked, so a caller must pair variant 0 with a SendMessageDialog and
            // any other variant with a ReminderFragment; otherwise a ClassCastException is thrown
            // during composition.
            0 -> (fragment as SendMessageDialog).Content()
            else -> {
                (fragment as ReminderFragment).Content()
            }
        }

    }
}
