package app.debug

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.debugger.TrTestFragment
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.applovin.impl.p_2
import ui.click.PasswordToggleDelegate

/**
 * kind 0 expects TrTestFragment, 1 a_2, 2 p_2, others PasswordToggleDelegate. A mismatched target
 * throws ClassCastException.
 */
class DebugClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as TrTestFragment).run {
                trViewModel.setBackendType(BackendType.MODE_STUB)
            }

            1 -> a_2.c(target as a_2, v)
            2 -> p_2.b(target as p_2, v)
            else -> (target as PasswordToggleDelegate).let {
                val editText = it.editText
                // Without a bound edit text, the click does nothing.
                if (editText != null) {
                    // Swapping the transformation method resets the cursor, so the selection end
                    // is saved and restored.
                    val selectionEnd = editText.selectionEnd
                    // Toggle between hidden and visible password text
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // -1 means no selection, which setSelection would reject.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    it.updateToggleState()
                }
            }
        }
    }
}
