/*
 * Binds the views of the social sign-in layout. The static inflate methods build the tree from
 * R.layout.fragment_social and hand its root to bind, which is also the entry point for a tree
 * that already exists. bind finds six required child views by id and stores them, with the root,
 * in the final fields of a new instance. The first child it cannot find stops the build with a
 * NullPointerException naming that id, so bind never returns an instance with a view left out.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.LoadingView;
import android.widget.FrameLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class FragmentSocialBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton bFacebook;

    @NonNull
    public final MaterialButton bGoogle;

    @NonNull
    public final MaterialButton bSignUp;

    @NonNull
    public final TextView tvAlreadyHaveAccount;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final LoadingView vLoading;

    /**
     * The three MaterialButton parameters come first and share one type, so the compiler cannot
     * catch a mix-up in their order. The same holds for tvAlreadyHaveAccount and tvPolicy.
     */
    public FragmentSocialBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton bFacebook, @NonNull MaterialButton bGoogle, @NonNull MaterialButton bSignUp, @NonNull TextView tvAlreadyHaveAccount, @NonNull TextView tvPolicy, @NonNull final LoadingView vLoading) {
        this.rootView = rootView;
        this.bFacebook = bFacebook;
        this.bGoogle = bGoogle;
        this.bSignUp = bSignUp;
        this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
        this.tvPolicy = tvPolicy;
        this.vLoading = vLoading;
    }

    /**
     * The root is the FrameLayout holding the buttons and vLoading.
     */

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root has no parent to resolve its layout_* attributes against,
     * and it is returned unattached.
     */
    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The tree is always inflated with attachToRoot false. The parent is still passed so that
        // the root's layout parameters are built for that parent type. Attaching, when asked for,
        // is done by the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_social, parent, false);
        // Passing true needs a non-null parent. The one-argument inflate always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSocialBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null stores its id and breaks out of this labelled block. Only the
        // first missing view in this order is reported: b_facebook is checked first and v_loading
        // last.
        missingId: {
            MaterialButton bFacebook = ViewBindings.findChildViewById(rootView, R.id.b_facebook);
            if (bFacebook == null) {
                id = R.id.b_facebook;
                break missingId;
            }
            MaterialButton bGoogle = ViewBindings.findChildViewById(rootView, R.id.b_google);
            if (bGoogle == null) {
                id = R.id.b_google;
                break missingId;
            }
            MaterialButton bSignUp = ViewBindings.findChildViewById(rootView, R.id.b_sign_up);
            if (bSignUp == null) {
                id = R.id.b_sign_up;
                break missingId;
            }
            TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, R.id.tv_already_have_account);
            if (tvAlreadyHaveAccount == null) {
                id = R.id.tv_already_have_account;
                break missingId;
            }
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, R.id.tv_policy);
            if (tvPolicy == null) {
                id = R.id.tv_policy;
                break missingId;
            }
            LoadingView vLoading = ViewBindings.findChildViewById(rootView, R.id.v_loading);
            if (vLoading == null) {
                id = R.id.v_loading;
                break missingId;
            }
            // The cast runs only after all six views were found. A root that is not a FrameLayout
            // therefore fails here with a ClassCastException, not with the missing-view error.
            return new FragmentSocialBinding((FrameLayout) rootView, bFacebook, bGoogle, bSignUp, tvAlreadyHaveAccount, tvPolicy, vLoading);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, a
        // missing Google button is reported with a name ending in id/b_google.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
