/*
 * Binds activity_authorization, whose FrameLayout root holds one required child FrameLayout,
 * navHostAuthorization. inflate builds the tree and bind looks the child up by id. bind then
 * returns the binding, or throws an exception naming the id if the child is absent.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class ActivityAuthorizationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout navHostAuthorization;
    @NonNull
    public final FrameLayout root;

    /**
     * Arguments come root first, then navHostAuthorization; both are FrameLayout, so swapping them still
     * compiles.
     */
    public ActivityAuthorizationBinding(@NonNull final FrameLayout root, @NonNull final FrameLayout navHostAuthorization) {
        this.root = root;
        this.navHostAuthorization = navHostAuthorization;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true, the root is added below, and
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup stores its id and breaks out of this block to the throw that follows it.
        missingId: {
            FrameLayout navHostAuthorization = ViewBindings.findChildViewById(rootView, R.id.navHostAuthorization);
            if (navHostAuthorization == null) {
                id = R.id.navHostAuthorization;
                break missingId;
            }
            // The root must itself be a FrameLayout, or this cast throws.
            return new ActivityAuthorizationBinding((FrameLayout) rootView, navHostAuthorization);
        }
        // getResourceName gives the full package:id/name form of the missing id, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
