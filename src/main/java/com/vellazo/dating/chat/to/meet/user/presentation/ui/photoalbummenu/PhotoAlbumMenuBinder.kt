/*
 * Builds a DualButtonBinding for the photo album menu by finding the delete and upload
 * MaterialButtons in the fragment's root view, failing if either is absent.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu

import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import app.ui.binding.DualButtonBinding

import com.google.android.material.button.MaterialButton

import com.vellazo.dating.chat.to.meet.R

/** Binds the photo album menu's delete and upload buttons from the fragment's view. */
class PhotoAlbumMenuBinder : (Fragment) -> DualButtonBinding {
    override fun invoke(fragment: Fragment): DualButtonBinding {
        // requireView throws IllegalStateException when the fragment has no view, so invoke only
        // after the view exists.
        val rootView = fragment.requireView()
        val viewId1 = R.id.b_delete
        val view1 = ViewBindings.findChildViewById<MaterialButton>(rootView, viewId1)
        val viewId2 = R.id.b_upload_new_photo
        val view2 = ViewBindings.findChildViewById<MaterialButton>(rootView, viewId2)
        if (view1 != null && view2 != null) {
            // The root is cast to LinearLayout; any other root type raises ClassCastException.
            return DualButtonBinding(rootView as LinearLayout, view1, view2)
        }
        // When both buttons are missing, only the delete button's id is reported, because view1 is
        // checked first.
        val name = rootView.resources.getResourceName(if (view1 == null) viewId1 else viewId2)
        throw NullPointerException("Missing required view with ID: " + name)
    }
}
