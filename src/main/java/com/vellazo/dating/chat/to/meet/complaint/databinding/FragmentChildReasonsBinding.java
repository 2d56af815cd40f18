/*
 * Keeps the back button, the label, the description, the reasons list and the loading indicator of
 * the child reasons screen. inflate builds the layout and hands its root to bind. bind looks up
 * the five kept views and then two more ids, g_end and g_start, which must exist but get no
 * fields. The first id not found stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.vellazo.dating.chat.to.meet.complaint.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_child_reasons.xml, looked up by id from its root.
 */
public final class FragmentChildReasonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bBack;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final CircularProgressIndicator cpiLoading;

    public FragmentChildReasonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton bBack, @NonNull TextView tvLabel,
            @NonNull TextView tvDescription, @NonNull RecyclerView rvReasons,
            @NonNull CircularProgressIndicator cpiLoading) {
        this.rootView = rootView;
        this.bBack = bBack;
        this.tvLabel = tvLabel;
        this.tvDescription = tvDescription;
        this.rvReasons = rvReasons;
        this.cpiLoading = cpiLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChildReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root carries no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChildReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is done separately so
        // that inflate returns the layout root for bind.
        View root = inflater.inflate(R.layout.fragment_child_reasons, parent, false);
        // addView is called on parent here, so parent must not be null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChildReasonsBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the order b_back, tv_label, tv_description, rv_reasons, cpi_loading,
        // g_end, g_start, and the first failure breaks out to the throw.
        missingId: {
            MaterialButton bBack = ViewBindings.findChildViewById(rootView, R.id.b_back);
            if (bBack == null) {
                id = R.id.b_back;
                break missingId;
            }
            TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
            if (tvLabel == null) {
                id = R.id.tv_label;
                break missingId;
            }
            TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
            if (tvDescription == null) {
                id = R.id.tv_description;
                break missingId;
            }
            RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, R.id.rv_reasons);
            if (rvReasons == null) {
                id = R.id.rv_reasons;
                break missingId;
            }
            CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, R.id.cpi_loading);
            if (cpiLoading == null) {
                id = R.id.cpi_loading;
                break missingId;
            }
            // g_end is only checked for presence and is not stored, yet a missing g_end still
            // fails the bind.
            if (ViewBindings.findChildViewById(rootView, R.id.g_end) == null) {
                id = R.id.g_end;
                break missingId;
            }
            // g_start is checked last, so it is reported only when every other view exists.
            if (ViewBindings.findChildViewById(rootView, R.id.g_start) == null) {
                id = R.id.g_start;
                break missingId;
            }
            // The root is cast to ConstraintLayout, and a root of another type throws a
            // ClassCastException here.
            return new FragmentChildReasonsBinding((ConstraintLayout) rootView, bBack, tvLabel, tvDescription, rvReasons, cpiLoading);
        }
        // The missing id is reported by its resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
