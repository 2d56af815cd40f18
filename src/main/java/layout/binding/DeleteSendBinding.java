/*
 * Wraps the delete_send layout: a LinearLayout root with two MaterialButtons found by IDs b_delete
 * and b_send. bind also requires a view with ID tv_error but keeps no field for it. Besides the
 * layout's own inflate path, CardBinding, DetailBinding, ProfileBinding and StatusBinding call
 * bind on their included i_actions view, so these checks decide whether those outer bindings can
 * be built.
 */
package layout.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Holds the two buttons of the included action row (its root is a LinearLayout).
 */
public final class DeleteSendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton bDelete;

    @NonNull
    public final MaterialButton bSend;

    /**
     * Stores the three views as given, with no checks of their own.
     */
    public DeleteSendBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bDelete, @NonNull MaterialButton bSend) {
        this.rootView = rootView;
        this.bDelete = bDelete;
        this.bSend = bSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated LinearLayout; attaching, if
        // asked for, happens in the next step.
        View root = inflater.inflate(R.layout.delete_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteSendBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order b_delete, b_send, tv_error; the first one missing is the one
        // reported.
        missingId: {
            MaterialButton bDelete = ViewBindings.findChildViewById(rootView, R.id.b_delete);
            if (bDelete == null) {
                id = R.id.b_delete;
                break missingId;
            }
            MaterialButton bSend = ViewBindings.findChildViewById(rootView, R.id.b_send);
            if (bSend == null) {
                id = R.id.b_send;
                break missingId;
            }
            // tv_error is only checked for presence; if it is absent, bind still fails with its ID
            // even though both buttons were found.
            if (ViewBindings.findChildViewById(rootView, R.id.tv_error) == null) {
                id = R.id.tv_error;
                break missingId;
            }
            // When called from an outer binding, a root that is not a LinearLayout throws
            // ClassCastException from here, inside the outer bind call.
            return new DeleteSendBinding((LinearLayout) rootView, bDelete, bSend);
        }
        // Builds the message from the resource name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
