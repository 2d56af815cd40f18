/*
 * Fragment base whose view comes from the given layout; 0 inflates none.
 */
package base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class LayoutFragment(
    @LayoutRes contentLayoutId: Int = 0
) : Fragment(contentLayoutId)
