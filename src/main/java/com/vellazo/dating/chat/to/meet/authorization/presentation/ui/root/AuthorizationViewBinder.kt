/*
 * Builds the authorization activity's binding by hand from its inflated views, failing fast when a
 * required view is absent.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root

import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.ActivityAuthorizationBinding

class AuthorizationViewBinder : (ComponentActivity) -> ActivityAuthorizationBinding {
    override fun invoke(activity: ComponentActivity): ActivityAuthorizationBinding {
        // Throws if R.id.root is not in the activity's content.
        val root: View = ActivityCompat.requireViewById(activity, R.id.root)
        // Searches only the root's child views.
        val navHostAuthorization = ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.navHostAuthorization)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.navHostAuthorization)}")

        // Throws ClassCastException unless the root view is a FrameLayout.
        return ActivityAuthorizationBinding(root as FrameLayout, navHostAuthorization)
    }
}
