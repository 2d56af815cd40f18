package layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * vDivider is typed as a plain View, so any view class can back it. The root is a
 * ConstraintLayout.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View vDivider;

    public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnd,
            @NonNull TextView tvContent, @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivEnd = ivEnd;
        this.tvContent = tvContent;
        this.vDivider = vDivider;
    }
}
