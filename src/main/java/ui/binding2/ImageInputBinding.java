package ui.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each view reference is final and set once in the constructor.
 */
public final class ImageInputBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final TextInputLayout inputLayout;

    public ImageInputBinding(@NonNull MaterialButton actionButton, @NonNull ImageView iconView, @NonNull TextInputEditText textInput, @NonNull TextInputLayout inputLayout) {
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.textInput = textInput;
        this.inputLayout = inputLayout;
    }

    /**
     * getRoot() hands back the action button, not the layout around the text input. Callers
     * wanting the field must use textInput or inputLayout.
     */
    @NonNull
    @Override
    public MaterialButton getRoot() {
        return actionButton;
    }
}
