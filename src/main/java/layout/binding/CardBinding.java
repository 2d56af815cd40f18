package layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Adds contentGroup and a nested DeleteSendBinding to a root, a selection frame, two images and a
 * text.
 */
public final class CardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flSelection;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final DeleteSendBinding group;

    /**
     * gallery and ivIcon share a type, so swapping them in the constructor call compiles silently.
     */
    @NonNull
    public final ImageView gallery;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    /**
     * All seven references are stored as given, with no null check.
     */
    public CardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSelection,
            @NonNull Group contentGroup, @NonNull DeleteSendBinding group, @NonNull ImageView gallery,
            @NonNull ImageView ivIcon, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.flSelection = flSelection;
        this.contentGroup = contentGroup;
        this.group = group;
        this.gallery = gallery;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
}
