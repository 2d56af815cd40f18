/*
 * Keeps the block button, the block-and-complain button and the loading indicator of the report
 * screen. inflate creates the layout and passes its root to bind. bind checks b_block,
 * b_block_and_complain and cpi_loading in that order and builds the holder only when all three
 * exist. The first id not found is reported by resource name in a NullPointerException.
 */
package com.vellazo.dating.chat.to.meet.complaint.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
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
 * Views of fragment_report.xml, looked up by id from its root.
 */
public final class FragmentReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton bBlock;

    @NonNull
    public final MaterialButton bBlockAndComplain;

    @NonNull
    public final CircularProgressIndicator cpiLoading;

    public FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bBlock,
            @NonNull MaterialButton bBlockAndComplain,
            @NonNull CircularProgressIndicator cpiLoading) {
        this.rootView = rootView;
        this.bBlock = bBlock;
        this.bBlockAndComplain = bBlockAndComplain;
        this.cpiLoading = cpiLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root for bind; any
        // parent passed in only shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_report, parent, false);
        // Calling addView here requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out, so only the first missing view is
        // named.
        missingId: {
            MaterialButton bBlock = ViewBindings.findChildViewById(rootView, R.id.b_block);
            if (bBlock == null) {
                id = R.id.b_block;
                break missingId;
            }
            MaterialButton bBlockAndComplain = ViewBindings.findChildViewById(rootView, R.id.b_block_and_complain);
            if (bBlockAndComplain == null) {
                id = R.id.b_block_and_complain;
                break missingId;
            }
            CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, R.id.cpi_loading);
            if (cpiLoading == null) {
                id = R.id.cpi_loading;
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast even when all views were found.
            return new FragmentReportBinding((LinearLayout) rootView, bBlock, bBlockAndComplain, cpiLoading);
        }
        // The resource name makes the missing view identifiable in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
