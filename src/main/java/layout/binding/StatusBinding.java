package layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as CardBinding, with the gallery image replaced by two images, ivA and ivB.
 */
public final class StatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flSelection;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final DeleteSendBinding group;

    /**
     * ivA, ivB and ivIcon are all ImageViews. Only argument position separates them.
     */
    @NonNull
    public final ImageView ivA;

    @NonNull
    public final ImageView ivB;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    /**
     * Eight references are stored as given, with no null check.
     */
    public StatusBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSelection,
            @NonNull Group contentGroup, @NonNull DeleteSendBinding group, @NonNull ImageView ivA,
            @NonNull ImageView ivB, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.flSelection = flSelection;
        this.contentGroup = contentGroup;
        this.group = group;
        this.ivA = ivA;
        this.ivB = ivB;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
}
