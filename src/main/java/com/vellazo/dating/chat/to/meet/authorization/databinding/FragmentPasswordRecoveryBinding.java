/*
 * Binds fragment_password_recovery under a FrameLayout root: a send button, a background image, an
 * email input with its TextInputLayout, and a policy TextView. inflate builds the tree and passes
 * the root to bind. bind looks each child up by id and returns the binding only when all five
 * exist; otherwise it throws, naming the first missing id.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.FrameLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds the same views as ImageInputBinding plus a separate tvPolicy TextView.
 */
public final class FragmentPasswordRecoveryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton bSend;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final TextInputEditText tietEmail;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextView tvPolicy;

    /**
     * The last argument is the error label; all five are kept in final fields.
     */
    public FragmentPasswordRecoveryBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton bSend, @NonNull ImageView ivBackground, @NonNull TextInputEditText tietEmail, @NonNull TextInputLayout tilEmail, @NonNull final TextView tvPolicy) {
        // The five views after the root arrive in field order, the same order bind passes them,
        // ending with tvPolicy.
        this.rootView = rootView;
        this.bSend = bSend;
        this.ivBackground = ivBackground;
        this.tietEmail = tietEmail;
        this.tilEmail = tilEmail;
        this.tvPolicy = tvPolicy;
    }

    /**
     * getRoot() returns the FrameLayout holding the form.
     */

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The inflater never attaches here; parent, when given, only lends layout params.
        View root = inflater.inflate(R.layout.fragment_password_recovery, parent, false);
        // Attaching happens before bind, so a missing view leaves the root inside parent even
        // though bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordRecoveryBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried in field order and the first null stops the search. For example, with
        // tiet_email and tv_policy both absent, only tiet_email is reported.
        missingId: {
            MaterialButton bSend = ViewBindings.findChildViewById(rootView, R.id.b_send);
            if (bSend == null) {
                id = R.id.b_send;
                break missingId;
            }
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, R.id.iv_background);
            if (ivBackground == null) {
                id = R.id.iv_background;
                break missingId;
            }
            TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, R.id.tiet_email);
            if (tietEmail == null) {
                id = R.id.tiet_email;
                break missingId;
            }
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, R.id.til_email);
            if (tilEmail == null) {
                id = R.id.til_email;
                break missingId;
            }
            // tv_policy is as required as the form views; a layout without it makes bind throw
            // even when every other view is present.
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, R.id.tv_policy);
            if (tvPolicy == null) {
                id = R.id.tv_policy;
                break missingId;
            }
            // The root of fragment_password_recovery must be a FrameLayout, or this cast throws
            // ClassCastException.
            return new FragmentPasswordRecoveryBinding((FrameLayout) rootView, bSend, ivBackground, tietEmail, tilEmail, tvPolicy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
