/*
 * Builds a RecyclerToolbarBinding from a fragment's already inflated view by looking up each
 * required child by ID in a fixed order. It is a function object, so it can be passed straight to
 * a view binding delegate as the factory. The two guidelines and the title text view are only
 * checked for presence. The navigation view, recycler view and toolbar are kept in the binding
 * together with the root.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.RecyclerToolbarBinding
import com.google.android.material.appbar.MaterialToolbar
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView

class BodyTypeBindingFactory : (Fragment) -> RecyclerToolbarBinding {
    override fun invoke(fragment: Fragment): RecyclerToolbarBinding {
        // requireView throws if the fragment has no view yet, so this may run only between view
        // creation and destruction.
        val view = fragment.requireView()

        // Every view the layout requires must be present; the first missing one is reported
        var missingId = R.id.g_end
        // missingId is moved forward just before each lookup, so when a lookup fails it already
        // holds that ID; for example, if rv_body_type is absent, the message names rv_body_type.
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_end) != null) {
            missingId = R.id.g_start
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_start) != null) {
                missingId = R.id.nv_navigation
                val navigationView = ViewBindings.findChildViewById<NavigationView>(view, R.id.nv_navigation)
                if (navigationView != null) {
                    missingId = R.id.rv_body_type
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_body_type)
                    if (recyclerView != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            missingId = R.id.tv_body_type
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_body_type) != null) {
                                // The root is cast to ConstraintLayout, so a layout with another
                                // root type fails with ClassCastException rather than the
                                // exception below.
                                return RecyclerToolbarBinding(
                                    view as ConstraintLayout,
                                    navigationView,
                                    recyclerView,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
