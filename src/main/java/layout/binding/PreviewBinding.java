/*
 * Wraps the item_gift_gift layout, a ConstraintLayout root with one ImageView. Both inflate
 * overloads pass the inflated root to bind. bind looks that ImageView up by iv_image and throws a
 * NullPointerException naming it if it is absent.
 */
package layout.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class PreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.iv_image, not R.id.image_view, even though the field is named imageView.
     */
    @NonNull
    public final ImageView imageView;

    public PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so the ConstraintLayout itself is returned; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gift_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewBinding bind(@NonNull View rootView) {
        int id;
        // The block breaks only when iv_image is missing, so that is the only ID this bind can
        // report.
        missingId: {
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (imageView == null) {
                id = R.id.iv_image;
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new PreviewBinding((ConstraintLayout) rootView, imageView);
        }
        // The message carries the resource name, e.g. ending in id/iv_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
