/*
 * Bottom sheet drawn with Compose instead of a layout: the base gets layout 0, which is never
 * inflated because onCreateView is overridden here. onCreateDialog sets the expanded state,
 * dragging and cancelability from the overridable hooks before the sheet shows, and onCreateView
 * wraps Content in AppLocalsProvider. Subclasses change behavior only through those hooks and
 * Content, as both creation methods are final.
 */
package base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vellazo.dating.chat.to.meet.R
import ui.theme.locals.AppLocalsProvider

abstract class ComposeBottomSheetDialogFragment(
    @StyleRes styleResId: Int = R.style.TransparentBottomSheetDialog_White
) : BaseBottomSheetDialog(0, styleResId) {

    open fun isFullHeight(): Boolean = false
    /**
     * Reads draggable by default, so overriding either the property or this function changes
     * dragging; with neither, dragging is off.
     */
    open fun isDraggable(): Boolean = draggable

    /** Subclasses may set these as values: whether back/outside touch closes it, and dragging. */
    open val cancelable: Boolean = true
    open val draggable: Boolean = false

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog;
                // the behavior is changed before the dialog is shown.
                val behavior = (this as BottomSheetDialog).behavior
                if (isFullHeight()) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                behavior.isDraggable = isDraggable()
                // Set on the fragment rather than the dialog, so DialogFragment applies it to the
                // dialog it owns.
                this@ComposeBottomSheetDialogFragment.isCancelable = cancelable
            }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree lifecycle is destroyed, together with the
        // fragment view, not merely when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppLocalsProvider.ProvideAppLocals {
                this@ComposeBottomSheetDialogFragment.Content()
            }
        }
    }

    /**
     * Subclasses override either Content or OnComposeViewCreated; by default Content shows
     * OnComposeViewCreated.
     */
    @Composable
    open fun Content() = OnComposeViewCreated()

    @Composable
    open fun OnComposeViewCreated() {}
}
