package ui.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.PasswordProgressView;

public final class PasswordProgressBinding implements ViewBinding {
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final PasswordProgressView strengthView;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * Argument order is button, icon, strength view, input, layout. Each is stored unchanged in
     * the matching final field.
     */
    public PasswordProgressBinding(@NonNull MaterialButton submitButton, @NonNull ImageView iconView, @NonNull PasswordProgressView strengthView, @NonNull TextInputEditText passwordInput, @NonNull final TextInputLayout passwordLayout) {
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.strengthView = strengthView;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }

    /**
     * getRoot() returns the submit button, so code that treats the root as the whole form sees
     * only that button.
     */
    @NonNull
    @Override
    public MaterialButton getRoot() {
        return submitButton;
    }

}
