/*
 * Dialog fragment that inflates one layout resource with no title bar, styled by the given style
 * resource (R.style.Dialog unless another is passed).
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment
import com.vellazo.dating.chat.to.meet.R

open class LayoutDialogFragment(
    @LayoutRes val layoutRes: Int,
    @StyleRes val styleRes: Int = R.style.Dialog,
) : AppCompatDialogFragment() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the style and the no-title
        // flag to take effect.
        setStyle(STYLE_NO_TITLE, styleRes)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutRes, container, false)
    }
}
