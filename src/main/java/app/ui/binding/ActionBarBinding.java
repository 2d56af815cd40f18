package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps the ConstraintLayout root alongside three buttons and an icon.
 */
public final class ActionBarBinding implements ViewBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;

    /**
     * The three MaterialButton parameters are adjacent, so a misordered call still compiles and
     * wires the wrong button.
     */
    public ActionBarBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton, @NonNull ImageView icon) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.icon = icon;
    }
}
