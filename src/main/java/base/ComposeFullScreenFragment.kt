/*
 * Fragment whose whole screen is a ComposeView rendering Content inside AppLocalsProvider;
 * onCreateView is final, so subclasses supply UI only through the composable hooks.
 */
package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ui.theme.locals.AppLocalsProvider

abstract class ComposeFullScreenFragment : LayoutFragment() {
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to the
            // view being detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppLocalsProvider.ProvideAppLocals {
                    this@ComposeFullScreenFragment.Content()
                }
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
