/*
 * Packs several distinct no-argument callbacks into one function type and picks the action by the
 * integer kind. Depending on kind, it calls a stored lambda, sets a loading, sending or saving
 * flag on a view model, or returns a fragment's view model factory.
 */
package ui.callbacks

import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelViewModel

class CallbackDispatcher(
    private val target: Any?,
     private val kind: Int,
) : () -> Any? {
    /**
     * Any kind outside 0 to 4 falls to the last branch. A target of the wrong type fails with
     * ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as () -> Unit)()
        1 -> { (target as ReportViewModel).isLoading.value = false; Unit }
        2 -> { (target as SendMessageViewModel).isSending.value = true; Unit }
        3 -> (target as RateFragment).viewModelFactory
        4 -> (target as SearchFragment).viewModelFactory
        else -> { (target as PelroVelViewModel).isSaving.value = true; Unit }
    }
}
