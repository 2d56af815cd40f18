/*
 * Supplies ViewBindingProperty with the activity's own lifecycle, so the binding stays cached
 * until the activity is destroyed.
 */
package binding

import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ActivityViewBindingProperty<A : ComponentActivity, T : ViewBinding>(
    viewBinder: (A) -> T
) : ViewBindingProperty<A, T>(viewBinder) {

    override fun getLifecycleOwner(thisRef: A): LifecycleOwner = thisRef

}
