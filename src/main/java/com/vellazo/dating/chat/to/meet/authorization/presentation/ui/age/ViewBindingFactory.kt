/*
 * Builds FragmentAgeBinding from a fragment's existing view by looking up each child by ID in a
 * fixed order. The `id` variable always holds the last ID tried. When a lookup returns null,
 * control falls out of the nested checks to the throw, and the message names that ID. The
 * guidelines, the background image and the two text views are only checked for presence. Only six
 * views, root included, go into the binding.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputLayout
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentAgeBinding
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView

// Binds the age screen; every view of the layout has to be present.
class ViewBindingFactory : (Fragment) -> FragmentAgeBinding {

    override fun invoke(fragment: Fragment): FragmentAgeBinding {
        // requireView throws if the fragment has no view yet or its view has already been
        // destroyed, so this must run between view creation and destruction.
        val view = fragment.requireView()
        // For example, if actv_age is found but b_next is missing, `id` still holds R.id.b_next at
        // the throw, so the error names b_next.
        var id = R.id.actv_age
        val actvAge = ViewBindings.findChildViewById<AppCompatAutoCompleteTextView>(view, id)
        if (actvAge != null) {
            id = R.id.b_next
            val bNext = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (bNext != null) {
                id = R.id.dv_dots
                val dvDots = ViewBindings.findChildViewById<DotView>(view, id)
                if (dvDots != null) {
                    id = R.id.g_end
                    // The result of this check is discarded; it only confirms that the view
                    // exists.
                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                        id = R.id.g_start
                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                            id = R.id.iv_background
                            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                id = R.id.pb_progress
                                val pbProgress = ViewBindings.findChildViewById<LinearProgressIndicator>(view, id)
                                if (pbProgress != null) {
                                    id = R.id.til_age
                                    val tilAge = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                    if (tilAge != null) {
                                        id = R.id.tv_age
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = R.id.tv_note
                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                // The root view must be a ConstraintLayout,
                                                // otherwise this cast throws ClassCastException.
                                                return FragmentAgeBinding(view as ConstraintLayout, actvAge, bNext, dvDots, pbProgress, tilAge)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its "package:type/entry" name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
