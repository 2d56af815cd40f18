/*
 * View binding over the photo album menu layout: a LinearLayout root with two required buttons,
 * looked up by id and exposed as acceptButton and cancelButton.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class DualButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Field names differ from the ids: acceptButton is bound to b_delete and cancelButton to
     * b_upload_new_photo, as bind() shows.
     */
    @NonNull
    public final MaterialButton acceptButton;
    @NonNull
    public final MaterialButton cancelButton;

    public DualButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton acceptButton, @NonNull MaterialButton cancelButton) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DualButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The layout inflated is fragment_photo_album_menu; the view stays detached unless
        // attachToParent asks for addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_photo_album_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // b_delete is looked up first, so if both buttons are missing the thrown message names
            // b_delete.
            MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, R.id.b_delete);
            if (acceptButton == null) {
                id = R.id.b_delete;
                break missingId;
            }
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.b_upload_new_photo);
            if (cancelButton == null) {
                id = R.id.b_upload_new_photo;
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new DualButtonBinding((LinearLayout) rootView, acceptButton, cancelButton);
        }
        // A missing id is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
