/*
 * Gives typed access to the view_upload_block layout's two MaterialButtons and its description
 * text. inflate merges the layout into a non-null parent and binds that parent; bind looks up
 * b_add_photo, b_open and tv_description in that order and throws for the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с двумя кнопками и текстом.
 *
 */
public final class DoubleButtonTextBinding implements ViewBinding {
    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton firstButton;


    @NonNull
    public final View rootView;

    @NonNull
    public final TextView textView;

    /**
     * bind passes b_add_photo as firstButton and b_open as secondButton, so the parameter order,
     * not the field order above, fixes which button is which.
     */
    public DoubleButtonTextBinding(
        @NonNull View rootView,
        @NonNull MaterialButton firstButton,
        @NonNull MaterialButton secondButton,
        @NonNull TextView textView
    ) {
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DoubleButtonTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Null is refused because the layout is inflated into the parent and the parent is then
        // bound as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated children to parent; the returned view is not needed since bind
        // searches parent.
        inflater.inflate(R.layout.view_upload_block, parent);
        return bind(parent);
    }

    @NonNull
    public static DoubleButtonTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, R.id.b_add_photo);
            if (firstButton == null) {
                id = R.id.b_add_photo;
                break missingId;
            }
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, R.id.b_open);
            if (secondButton == null) {
                id = R.id.b_open;
                break missingId;
            }
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_description);
            if (textView == null) {
                id = R.id.tv_description;
                break missingId;
            }
            return new DoubleButtonTextBinding(rootView, firstButton, secondButton, textView);
        }
        // An absent b_open, for example, produces a message carrying that ID's resource name
        // rather than its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
