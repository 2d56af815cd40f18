/*
 * Binds fragment_password under a FrameLayout root: a next button, a background image, a
 * PasswordProgressView, and a password input with its TextInputLayout. inflate builds the tree and
 * passes its root to bind. bind fills each field by id and returns the binding only when all five
 * are found; otherwise it throws, naming the first id that is absent.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.PasswordProgressView;
import android.widget.FrameLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class FragmentPasswordBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton bNext;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final PasswordProgressView ppvProgress;

    @NonNull
    public final TextInputEditText tietPassword;

    @NonNull
    public final TextInputLayout tilPassword;

    /**
     * Argument order is button, icon, strength view, input, layout. Each is stored unchanged in
     * the matching final field.
     */
    public FragmentPasswordBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton bNext, @NonNull ImageView ivBackground, @NonNull PasswordProgressView ppvProgress, @NonNull TextInputEditText tietPassword, @NonNull final TextInputLayout tilPassword) {
        // bind supplies the arguments in the same order as the fields, so reordering the
        // parameters means changing that call too.
        this.rootView = rootView;
        this.bNext = bNext;
        this.ivBackground = ivBackground;
        this.ppvProgress = ppvProgress;
        this.tietPassword = tietPassword;
        this.tilPassword = tilPassword;
    }

    /**
     * getRoot() returns the FrameLayout holding the whole form.
     */

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The inflater is never asked to attach; parent, when given, only provides layout params
        // for the root.
        View root = inflater.inflate(R.layout.fragment_password, parent, false);
        // The root is attached before bind runs, so it stays in parent even when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and end at the first null. For example, with ppv_progress and
        // til_password both missing, only ppv_progress is named.
        missingId: {
            MaterialButton bNext = ViewBindings.findChildViewById(rootView, R.id.b_next);
            if (bNext == null) {
                id = R.id.b_next;
                break missingId;
            }
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, R.id.iv_background);
            if (ivBackground == null) {
                id = R.id.iv_background;
                break missingId;
            }
            // The generic lookup takes its type from the variable, so a view under ppv_progress
            // that is not a PasswordProgressView fails with ClassCastException rather than
            // returning null.
            PasswordProgressView ppvProgress = ViewBindings.findChildViewById(rootView, R.id.ppv_progress);
            if (ppvProgress == null) {
                id = R.id.ppv_progress;
                break missingId;
            }
            TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, R.id.tiet_password);
            if (tietPassword == null) {
                id = R.id.tiet_password;
                break missingId;
            }
            TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, R.id.til_password);
            if (tilPassword == null) {
                id = R.id.til_password;
                break missingId;
            }
            // fragment_password's root must be a FrameLayout, or this cast throws.
            return new FragmentPasswordBinding((FrameLayout) rootView, bNext, ivBackground, ppvProgress, tietPassword, tilPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
