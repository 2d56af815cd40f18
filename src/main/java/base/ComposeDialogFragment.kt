/*
 * Dialog fragment drawn with Compose: onCreate applies a title-less style from the constructor,
 * defaulting to R.style.Dialog, and onCreateView returns a ComposeView that renders Content inside
 * AppLocalsProvider. Both are final, so subclasses change only the style argument and the
 * composable hooks.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.vellazo.dating.chat.to.meet.R
import ui.theme.locals.AppLocalsProvider

abstract class ComposeDialogFragment(
    @StyleRes private val styleResId: Int = R.style.Dialog
) : AppCompatDialogFragment() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the dialog's title area, so only the composed content is shown.
        setStyle(STYLE_NO_TITLE, styleResId)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle, so it survives detach and
        // reattach of the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppLocalsProvider.ProvideAppLocals {
                this@ComposeDialogFragment.Content()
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
