/*
 * Keeps the back button, the reason input layout and its edit text, the send button and the
 * loading indicator of the custom reason screen. inflate creates the layout and forwards its root
 * to bind. bind finds each view by its own id in a fixed order and returns the holder only if all
 * five exist. The first missing view triggers a NullPointerException naming its id.
 */
package com.vellazo.dating.chat.to.meet.complaint.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_custom_reason.xml, looked up by id from its root.
 */
public final class FragmentCustomReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton bBack;

    @NonNull
    public final TextInputLayout tilReason;

    @NonNull
    public final TextInputEditText tietReason;

    @NonNull
    public final MaterialButton bSend;

    @NonNull
    public final CircularProgressIndicator cpiLoading;

    public FragmentCustomReasonBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton bBack, @NonNull TextInputLayout tilReason,
            @NonNull TextInputEditText tietReason, @NonNull MaterialButton bSend,
            @NonNull CircularProgressIndicator cpiLoading) {
        this.rootView = rootView;
        this.bBack = bBack;
        this.tilReason = tilReason;
        this.tietReason = tietReason;
        this.bSend = bSend;
        this.cpiLoading = cpiLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so that the return value is the layout root that bind expects; a
        // non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.fragment_custom_reason, parent, false);
        // This path needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomReasonBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup records its id and leaves the block, so no later view is looked up.
        missingId: {
            MaterialButton bBack = ViewBindings.findChildViewById(rootView, R.id.b_back);
            if (bBack == null) {
                id = R.id.b_back;
                break missingId;
            }
            TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, R.id.til_reason);
            if (tilReason == null) {
                id = R.id.til_reason;
                break missingId;
            }
            // The edit text is found by its own id from the root rather than through tilReason, so
            // both ids must be present in the layout.
            TextInputEditText tietReason = ViewBindings.findChildViewById(rootView, R.id.tiet_reason);
            if (tietReason == null) {
                id = R.id.tiet_reason;
                break missingId;
            }
            MaterialButton bSend = ViewBindings.findChildViewById(rootView, R.id.b_send);
            if (bSend == null) {
                id = R.id.b_send;
                break missingId;
            }
            CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, R.id.cpi_loading);
            if (cpiLoading == null) {
                id = R.id.cpi_loading;
                break missingId;
            }
            // All five views exist at this point; the root must still be a LinearLayout, or the
            // cast throws.
            return new FragmentCustomReasonBinding((LinearLayout) rootView, bBack, tilReason, tietReason, bSend, cpiLoading);
        }
        // The message uses the id's resource name so the missing view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
