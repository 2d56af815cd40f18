package ui.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the same views as ImageInputBinding plus a separate errorLabel TextView.
 */
public final class ImageTextFieldBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView errorLabel;

    /**
     * The last argument is the error label; all five are kept in final fields.
     */
    public ImageTextFieldBinding(@NonNull MaterialButton actionButton, @NonNull ImageView iconView, @NonNull TextInputEditText textInput, @NonNull TextInputLayout inputLayout, @NonNull final TextView errorLabel) {
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.textInput = textInput;
        this.inputLayout = inputLayout;
        this.errorLabel = errorLabel;
    }

    /**
     * getRoot() returns actionButton, not a parent layout.
     */
    @NonNull
    @Override
    public MaterialButton getRoot() {
        return actionButton;
    }

}
