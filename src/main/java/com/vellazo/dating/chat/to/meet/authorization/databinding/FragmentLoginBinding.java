/*
 * Binds fragment_login's eight child views under a FrameLayout root: a done button, a background
 * image, email and password inputs each with its TextInputLayout, and create-account and
 * forgot-password text views. inflate creates the tree and passes its root to bind, which looks
 * the children up by id in field order. The binding is built only when all eight are found;
 * otherwise bind throws an exception naming the first absent id.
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

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * This is the inflated root itself, returned by getRoot; every other field is a view that bind
     * found under it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton bDone;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final TextInputEditText tietEmail;

    @NonNull
    public final TextInputEditText tietPassword;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextView tvCreateAccount;

    @NonNull
    public final TextView tvForgotPassword;

    /**
     * Takes eight views in a fixed order. The password and confirm parameters pair up as two
     * TextInputEditText and two TextInputLayout of the same type, so the pairs can be swapped
     * without a compile error.
     */
    public FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton bDone, @NonNull ImageView ivBackground, @NonNull TextInputEditText tietEmail, @NonNull TextInputEditText tietPassword, @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword, @NonNull TextView tvCreateAccount, @NonNull final TextView tvForgotPassword) {
        // tvCreateAccount and tvForgotPassword are both TextView, so they too can be swapped
        // without error. bind passes every view in field order, email before password.
        this.rootView = rootView;
        this.bDone = bDone;
        this.ivBackground = ivBackground;
        this.tietEmail = tietEmail;
        this.tietPassword = tietPassword;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tvCreateAccount = tvCreateAccount;
        this.tvForgotPassword = tvForgotPassword;
    }

    /**
     * The root is the FrameLayout holding the form.
     */

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Passing false keeps inflation from attaching; a given parent only supplies layout
        // params, and the one-argument inflate passes none.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // The root joins parent before bind runs, so a failed lookup still leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order and stop at the first null. A layout lacking both
        // tiet_password and tv_forgot_password reports only tiet_password.
        missingId: {
            MaterialButton bDone = ViewBindings.findChildViewById(rootView, R.id.b_done);
            if (bDone == null) {
                id = R.id.b_done;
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
            TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, R.id.tiet_password);
            if (tietPassword == null) {
                id = R.id.tiet_password;
                break missingId;
            }
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, R.id.til_email);
            if (tilEmail == null) {
                id = R.id.til_email;
                break missingId;
            }
            TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, R.id.til_password);
            if (tilPassword == null) {
                id = R.id.til_password;
                break missingId;
            }
            TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, R.id.tv_create_account);
            if (tvCreateAccount == null) {
                id = R.id.tv_create_account;
                break missingId;
            }
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, R.id.tv_forgot_password);
            if (tvForgotPassword == null) {
                id = R.id.tv_forgot_password;
                break missingId;
            }
            // The root of fragment_login must be a FrameLayout, or this cast throws
            // ClassCastException.
            return new FragmentLoginBinding((FrameLayout) rootView, bDone, ivBackground, tietEmail, tietPassword, tilEmail, tilPassword, tvCreateAccount, tvForgotPassword);
        }
        // The message carries the full resource name; for example, a missing b_done yields a name
        // ending in id/b_done after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
