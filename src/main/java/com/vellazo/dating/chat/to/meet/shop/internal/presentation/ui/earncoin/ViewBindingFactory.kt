/*
 * Builds a ProgressButtonBinding from a fragment's already created root view, serving as the
 * factory for EarnCoinFragment's viewBinding delegate. Each expected child is looked up by ID, and
 * a missing one aborts with a NullPointerException naming the resource. Only the button, progress
 * bar and progress text are kept; the other five lookups just verify the layout.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.vellazo.dating.chat.to.meet.R
import app.dailyreward.databinding.ProgressButtonBinding

class ViewBindingFactory : (Fragment) -> ProgressButtonBinding {
    override fun invoke(fragment: Fragment): ProgressButtonBinding {
        // requireView throws IllegalStateException when the fragment currently has no view, for
        // example before onCreateView returns or after the view is destroyed.
        val rootView = fragment.requireView()

        // Returns Nothing, so it can stand on the right of ?: and lets the compiler treat each
        // lookup result as non-null.
        fun missingId(@IdRes id: Int): Nothing {
            val resName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        return rootView.let {
            // The b_rate button becomes the binding's actionButton, which EarnCoinFragment wires
            // to onAction.
            val actionButton = ViewBindings.findChildViewById<MaterialButton>(it, R.id.b_rate)
                ?: missingId(R.id.b_rate)
            ViewBindings.findChildViewById<Guideline>(it, R.id.g_end) ?: missingId(R.id.g_end)
            ViewBindings.findChildViewById<Guideline>(it, R.id.g_start) ?: missingId(R.id.g_start)
            ViewBindings.findChildViewById<ImageView>(it, R.id.iv_coin) ?: missingId(R.id.iv_coin)
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(it, R.id.pb_progress)
                ?: missingId(R.id.pb_progress)
            ViewBindings.findChildViewById<TextView>(it, R.id.tv_add_coin_title)
                ?: missingId(R.id.tv_add_coin_title)
            ViewBindings.findChildViewById<TextView>(it, R.id.tv_add_coin_title_info)
                ?: missingId(R.id.tv_add_coin_title_info)
            // tv_progress becomes buttonText, which receives the coin labels.
            val buttonText = ViewBindings.findChildViewById<TextView>(it, R.id.tv_progress)
                ?: missingId(R.id.tv_progress)
            // The root is cast to ConstraintLayout, so a root of another type fails here with
            // ClassCastException rather than the missing-ID error.
            ProgressButtonBinding(
                it as ConstraintLayout,
                actionButton,
                progressBar,
                buttonText,
            )
        }
    }
}
