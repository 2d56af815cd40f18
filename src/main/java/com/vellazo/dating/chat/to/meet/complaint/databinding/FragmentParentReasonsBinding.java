/*
 * Keeps the back button, the reasons list and the loading indicator of the parent reasons screen.
 * inflate builds the layout and passes its root to bind. bind looks up b_back, rv_reasons and
 * cpi_loading in order and builds the holder only when all three are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.vellazo.dating.chat.to.meet.complaint.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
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
 * Views of fragment_parent_reasons.xml, looked up by id from its root.
 */
public final class FragmentParentReasonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton bBack;

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final CircularProgressIndicator cpiLoading;

    public FragmentParentReasonsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton bBack, @NonNull RecyclerView rvReasons,
            @NonNull CircularProgressIndicator cpiLoading) {
        this.rootView = rootView;
        this.bBack = bBack;
        this.rvReasons = rvReasons;
        this.cpiLoading = cpiLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent, so it is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout root, which bind needs; a
        // given parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_parent_reasons, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParentReasonsBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view sets id and breaks to the throw, skipping the rest of the checks.
        missingId: {
            MaterialButton bBack = ViewBindings.findChildViewById(rootView, R.id.b_back);
            if (bBack == null) {
                id = R.id.b_back;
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
            // The root must be a LinearLayout, or the cast throws a ClassCastException.
            return new FragmentParentReasonsBinding((LinearLayout) rootView, bBack, rvReasons, cpiLoading);
        }
        // The numeric id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
