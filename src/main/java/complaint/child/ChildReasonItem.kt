package complaint.child

import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ChildReason

class ChildReasonItem(
    val reason: ChildReason,
    onItemClickListener: () -> Unit
) {
    /**
     * Stored as a plain () -> Unit, which the view holder calls with no arguments.
     */
    val onItemClickListener: () -> Unit = onItemClickListener

    // The click under the name the R8 click lambdas use.
    val onClick: () -> Unit get() = onItemClickListener
}
