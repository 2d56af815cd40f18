/*
 * Handles the back click on the delete-account screen: it logs the deleteaccount_Back event
 * through the fragment's view model, then sends CloseScreen on that view model's event channel.
 */
package app.deleteaccount

import android.view.View
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountEvent
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountViewModel

internal class DeleteAccountBackClickListener(
    private val fragment: DeleteAccountFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val vm: DeleteAccountViewModel = fragment.viewModel

        vm.analytics.logEvent("deleteaccount_Back")
        // trySend returns at once instead of suspending, which the click callback needs because it
        // does not run in a coroutine.
        vm.eventChannel.trySend(DeleteAccountEvent.CloseScreen)
    }
}
