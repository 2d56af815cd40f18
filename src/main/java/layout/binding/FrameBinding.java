package layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single final reference, flSelection, assigned once in the constructor.
 */
public final class FrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flSelection;

    public FrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSelection,
            @NonNull ImageView gallery, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
        this.flSelection = flSelection;
    }
}
