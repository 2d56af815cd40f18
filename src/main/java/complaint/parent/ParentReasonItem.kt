/*
 * Pairs a complaint reason with the callback run on tap.
 */
package complaint.parent

import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason

data class ParentReasonItem(val reason: ParentReason, val onItemClickListener: () -> Unit)
