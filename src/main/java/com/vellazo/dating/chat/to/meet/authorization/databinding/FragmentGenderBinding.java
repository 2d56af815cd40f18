/*
 * Binds fragment_gender under a ConstraintLayout root: two CheckableButton options, a DotView, and
 * two TextViews for the policy and the sign-in link. inflate builds the tree and hands its root to
 * bind. bind finds the five children by id and either returns a fully filled binding or throws,
 * naming the first missing id.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView;
import com.vellazo.dating.chat.to.meet.uikit.widget.CheckableButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class FragmentGenderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckableButton cbMan;

    @NonNull
    public final CheckableButton cbWoman;

    @NonNull
    public final DotView dvDots;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvSignIn;

    /**
     * All five references are stored unchanged in final fields.
     */
    public FragmentGenderBinding(@NonNull ConstraintLayout rootView, @NonNull CheckableButton cbMan, @NonNull CheckableButton cbWoman, @NonNull DotView dvDots, @NonNull TextView tvPolicy, @NonNull TextView tvSignIn) {
        // cbMan and cbWoman share a type, as do tvPolicy and tvSignIn, so swapping either pair in
        // a call still compiles. bind passes the views in field order.
        this.rootView = rootView;
        this.cbMan = cbMan;
        this.cbWoman = cbWoman;
        this.dvDots = dvDots;
        this.tvPolicy = tvPolicy;
        this.tvSignIn = tvSignIn;
    }

    /**
     * The root is the screen's ConstraintLayout; the options, the dots and both text views are
     * reached through their fields.
     */

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The inflater never attaches here; parent, when given, only lends layout params to the
        // root.
        View root = inflater.inflate(R.layout.fragment_gender, parent, false);
        // Attaching happens before bind, so if a view is missing the root stays in parent even
        // though bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenderBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried in field order and the first null ends the search. For example, if
        // cb_woman and tv_sign_in are both missing, only cb_woman is reported.
        missingId: {
            CheckableButton cbMan = ViewBindings.findChildViewById(rootView, R.id.cb_man);
            if (cbMan == null) {
                id = R.id.cb_man;
                break missingId;
            }
            CheckableButton cbWoman = ViewBindings.findChildViewById(rootView, R.id.cb_woman);
            if (cbWoman == null) {
                id = R.id.cb_woman;
                break missingId;
            }
            DotView dvDots = ViewBindings.findChildViewById(rootView, R.id.dv_dots);
            if (dvDots == null) {
                id = R.id.dv_dots;
                break missingId;
            }
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, R.id.tv_policy);
            if (tvPolicy == null) {
                id = R.id.tv_policy;
                break missingId;
            }
            TextView tvSignIn = ViewBindings.findChildViewById(rootView, R.id.tv_sign_in);
            if (tvSignIn == null) {
                id = R.id.tv_sign_in;
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new FragmentGenderBinding((ConstraintLayout) rootView, cbMan, cbWoman, dvDots, tvPolicy, tvSignIn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
