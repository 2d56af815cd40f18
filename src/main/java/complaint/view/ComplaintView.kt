/*
 * Callbacks that the complaint flow's host implements: closing, opening the report, parent-reason,
 * child-reason and custom-reason screens, and submitting. onResultShown calls onSubmit by default,
 * so an implementer that doesn't override it gets submit behaviour when the result page appears.
 */
package complaint.view

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.parent.ParentReasonsFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment

interface ComplaintView : BaseComponent {
    fun onClose()
    fun openReport(fragment: ReportFragment)
    fun openParentReasons(fragment: ParentReasonsFragment)
    fun openChildReasons(fragment: ChildReasonsFragment)
    fun openCustomReason(fragment: CustomReasonFragment)
    fun onSubmit()

    /** ResultFragment's name for onSubmit (the result page has nothing to inject). */
    fun onResultShown() = onSubmit()
}
