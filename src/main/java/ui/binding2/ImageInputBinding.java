/*
 * Holds typed references to the views of the fragment_email layout: a root ConstraintLayout, a
 * MaterialButton, an ImageView, and a text field inside its TextInputLayout. inflate() builds the
 * view tree and hands it to bind(). bind() looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so a binding never holds a null view.
 */
package ui.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class ImageInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final TextInputLayout inputLayout;

    public ImageInputBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull ImageView iconView, @NonNull TextInputEditText textInput, @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.textInput = textInput;
        this.inputLayout = inputLayout;
    }

    /**
     * getRoot() hands back the screen's ConstraintLayout. Callers wanting the field use textInput or
     * inputLayout.
     */

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand below keeps one path for
        // both cases. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageInputBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup record its id and jump straight to the throw
        // below. Children are checked in the order b_next, iv_background, tiet_email, til_email.
        missingId: {
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.b_next);
            if (actionButton == null) {
                id = R.id.b_next;
                break missingId;
            }
            ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iv_background);
            if (iconView == null) {
                id = R.id.iv_background;
                break missingId;
            }
            TextInputEditText textInput = ViewBindings.findChildViewById(rootView, R.id.tiet_email);
            if (textInput == null) {
                id = R.id.tiet_email;
                break missingId;
            }
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, R.id.til_email);
            if (inputLayout == null) {
                id = R.id.til_email;
                break missingId;
            }
            // The cast assumes the given root is a ConstraintLayout; any other view type throws
            // ClassCastException.
            return new ImageInputBinding((ConstraintLayout) rootView, actionButton, iconView, textInput, inputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
