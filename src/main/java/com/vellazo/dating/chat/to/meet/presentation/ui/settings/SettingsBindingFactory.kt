/*
 * Builds the settings screen's view binding from a fragment's already-created root view, looking
 * up each required child by ID and failing as soon as one is absent. It is handed to the
 * fragment's viewBinding delegate as a plain function, so it may only run once the fragment's view
 * exists, since requireView throws otherwise. The root must be a LinearLayout, or the cast throws.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.settings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.vellazo.dating.chat.to.meet.R
import app.ui.binding2.FragmentSettingsBinding

internal class SettingsBindingFactory : (Fragment) -> FragmentSettingsBinding {

    override fun invoke(fragment: Fragment): FragmentSettingsBinding {
        val view = fragment.requireView()
        return FragmentSettingsBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_language) ?: view.missing(R.id.ll_language),
            ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: view.missing(R.id.toolbar),
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_account) ?: view.missing(R.id.tv_account),
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_cookie_policy) ?: view.missing(R.id.tv_cookie_policy),
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_help) ?: view.missing(R.id.tv_help),
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_language) ?: view.missing(R.id.tv_language),
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_offer) ?: view.missing(R.id.tv_offer),
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_privacy) ?: view.missing(R.id.tv_privacy),
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_safety) ?: view.missing(R.id.tv_safety)
        )
    }

    /**
     * Returns Nothing so it can sit on the right of each elvis operator and keep every argument
     * non-null; the message gives the ID's resource name rather than its number.
     */
    private fun View.missing(@IdRes id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
