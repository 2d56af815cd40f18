package ui.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordFormBinding implements ViewBinding {
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ImageView visibilityIcon;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputEditText confirmInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputLayout confirmLayout;

    @NonNull
    public final TextView strengthLabel;

    @NonNull
    public final TextView hintLabel;

    /**
     * Takes eight views in a fixed order. The password and confirm parameters pair up as two
     * TextInputEditText and two TextInputLayout of the same type, so the pairs can be swapped
     * without a compile error.
     */
    public PasswordFormBinding(@NonNull MaterialButton submitButton, @NonNull ImageView visibilityIcon, @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText confirmInput, @NonNull TextInputLayout passwordLayout, @NonNull TextInputLayout confirmLayout, @NonNull TextView strengthLabel, @NonNull final TextView hintLabel) {
        this.submitButton = submitButton;
        this.visibilityIcon = visibilityIcon;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.strengthLabel = strengthLabel;
        this.hintLabel = hintLabel;
    }

    /**
     * The root is the submit button, not a container holding the form.
     */
    @NonNull
    @Override
    public MaterialButton getRoot() {
        return submitButton;
    }

}
