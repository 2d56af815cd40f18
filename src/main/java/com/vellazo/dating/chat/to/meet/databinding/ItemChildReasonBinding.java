/*
 * Wraps the item_child_reason layout so callers get its root FrameLayout and the tv_label text
 * view as typed fields. Both inflate overloads create the view tree and pass it to bind, which
 * does the lookup; bind can also be called on a view inflated elsewhere. If tv_label is absent,
 * bind throws a NullPointerException naming that id, and a root that is not a FrameLayout fails
 * the cast in bind.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of item_child_reason.xml, looked up by id from its root.
 */
public final class ItemChildReasonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvLabel;

    public ItemChildReasonBinding(@NonNull FrameLayout root, @NonNull TextView tvLabel) {
        this.root = root;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemChildReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params for the root; attaching happens separately below.
        View root = inflater.inflate(R.layout.item_child_reason, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
            if (tvLabel == null) {
                id = R.id.tv_label;
                break missingId;
            }
            return new ItemChildReasonBinding((FrameLayout) rootView, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
