/*
 * Component contract that extends BaseComponent with a way to attach an InteractiveFragment.
 */
package interactive

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment

interface InteractiveFragmentView : BaseComponent {
    fun attachFragment(
        fragment: InteractiveFragment,
    )
}
