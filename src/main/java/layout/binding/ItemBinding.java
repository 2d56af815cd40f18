/*
 * Wraps the item_want_chat layout, a ConstraintLayout root with an ImageView (iv_image), a
 * TextView (tv_name) and a plain View (v_item). Both inflate overloads pass the inflated root to
 * bind. bind looks the three up in that order and throws a NullPointerException naming the first
 * missing one.
 */
package layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * vItem is typed as a plain View, so any view class can back it. The root is a
 * ConstraintLayout.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvName;

    /**
     * Bound from R.id.v_item.
     */
    @NonNull
    public final View vItem;

    public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvName, @NonNull View vItem) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.vItem = vItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so root is the inflated item; a true attachToParent with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.item_want_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup records its ID and breaks. Example: if only tv_name is missing,
        // iv_image passes and the error names tv_name.
        missingId: {
            ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                id = R.id.iv_image;
                break missingId;
            }
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }
            // Only a View is required here, so any widget with this ID passes; the two lookups
            // above instead throw ClassCastException at assignment if the view found has the wrong
            // type.
            View vItem = ViewBindings.findChildViewById(rootView, R.id.v_item);
            if (vItem == null) {
                id = R.id.v_item;
                break missingId;
            }
            // The root cast throws ClassCastException unless bind was given a ConstraintLayout.
            return new ItemBinding((ConstraintLayout) rootView, ivImage, tvName, vItem);
        }
        // Resource name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
