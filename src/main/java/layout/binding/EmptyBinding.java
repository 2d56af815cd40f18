/*
 * Wraps the empty layout, a ConstraintLayout root with two TextViews found by IDs tv_message and
 * tv_time. Both inflate overloads go through bind, which checks tv_message before tv_time and
 * throws a NullPointerException naming the first one absent.
 */
package layout.binding;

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
 * Holds the root of one chat row.
 */
public final class EmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTime;

    public EmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so the ConstraintLayout itself is returned; a true attachToParent
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyBinding bind(@NonNull View rootView) {
        int id;
        // Example: if both texts are missing, the message names tv_message, since it is looked up
        // first and its break skips the tv_time lookup.
        missingId: {
            TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (tvMessage == null) {
                id = R.id.tv_message;
                break missingId;
            }
            // A view with this ID that is not a TextView throws ClassCastException at this
            // assignment instead of reaching the missing-view path.
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }
            // Casting the root fails with ClassCastException for any root other than a
            // ConstraintLayout.
            return new EmptyBinding((ConstraintLayout) rootView, tvMessage, tvTime);
        }
        // Resource name lookup for the message; this runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
