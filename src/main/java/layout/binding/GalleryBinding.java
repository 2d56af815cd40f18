/*
 * Wraps the gallery layout: a ConstraintLayout root with a FrameLayout (fl_frame), two ImageViews
 * (image_view_a, image_view_b) and a TextView (text_view). Both inflate overloads pass the
 * inflated root to bind. bind looks up the four children in that order and throws a
 * NullPointerException naming the first missing ID.
 */
package layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Stores all five constructor references. imageViewA and imageViewB share a type, so only their
 * position separates them.
 */
public final class GalleryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from fl_frame, the same ID that CardBinding, FrameBinding, OverlayBinding and
     * StatusBinding look up for their frame.
     */
    @NonNull
    public final FrameLayout frameView;

    @NonNull
    public final ImageView imageViewA;

    @NonNull
    public final ImageView imageViewB;

    @NonNull
    public final TextView textView;

    public GalleryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameView,
            @NonNull ImageView imageViewA, @NonNull ImageView imageViewB, @NonNull TextView textView) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false; with attachToParent true the root is added to parent, which must
        // then be non-null.
        View root = inflater.inflate(R.layout.gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null stores its ID and exits the block. Example: if
        // image_view_b is the only missing child, fl_frame and image_view_a pass and the message
        // ends in id/image_view_b.
        missingId: {
            FrameLayout frameView = ViewBindings.findChildViewById(rootView, R.id.fl_frame);
            if (frameView == null) {
                id = R.id.fl_frame;
                break missingId;
            }
            ImageView imageViewA = ViewBindings.findChildViewById(rootView, R.id.image_view_a);
            if (imageViewA == null) {
                id = R.id.image_view_a;
                break missingId;
            }
            ImageView imageViewB = ViewBindings.findChildViewById(rootView, R.id.image_view_b);
            if (imageViewB == null) {
                id = R.id.image_view_b;
                break missingId;
            }
            // A view with ID text_view that is not a TextView throws ClassCastException here
            // rather than producing the missing-view message.
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
            if (textView == null) {
                id = R.id.text_view;
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException after all lookups have passed.
            return new GalleryBinding((ConstraintLayout) rootView, frameView, imageViewA, imageViewB, textView);
        }
        // Only reached through a break; the ID becomes a resource name of the form
        // package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
