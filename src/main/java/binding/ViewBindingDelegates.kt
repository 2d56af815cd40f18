@file:JvmName("ViewBindingDelegates")

package binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment's view binding, made by [factory] from the fragment on first read and dropped when
 * the fragment's view is destroyed.
 */
@JvmName("viewBindingFragment")
fun <F : Fragment, T : ViewBinding> F.viewBinding(factory: (F) -> T): ViewBindingProperty<F, T> =
    FragmentViewBindingProperty(factory)

/**
 * A fragment's view binding, made by [vbFactory] (e.g. `XBinding::bind`) from the view that
 * [viewProvider] returns, by default the fragment's root view.
 */
@JvmName("viewBindingFragmentView")
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView
): ViewBindingProperty<F, T> = FragmentViewBindingProperty { fragment: F -> vbFactory(viewProvider(fragment)) }

@JvmName("fragmentViewBindingFragment")
fun <F : Fragment, T : ViewBinding> F.fragmentViewBinding(factory: (F) -> T): ViewBindingProperty<F, T> =
    viewBinding(factory)

@JvmName("fragmentViewBindingFragmentView")
fun <F : Fragment, T : ViewBinding> F.fragmentViewBinding(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView
): ViewBindingProperty<F, T> = viewBinding(vbFactory, viewProvider)
