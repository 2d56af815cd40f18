package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DualButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialButton acceptButton;
    @NonNull
    public final MaterialButton cancelButton;

    /**
     * Both parameters are MaterialButtons, so swapping accept and cancel at a call site still
     * compiles.
     */
    public DualButtonBinding(@NonNull MaterialButton acceptButton, @NonNull MaterialButton cancelButton) {
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }
}
