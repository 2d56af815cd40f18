package layout.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields as ProfileBinding but a separate class. A change to one is not picked up by the
 * other.
 */
public final class DetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final DeleteSendBinding group;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVerification;

    /**
     * Stored as given; the group binding carries its own buttons.
     */
    public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
            @NonNull DeleteSendBinding group, @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle, @NonNull TextView tvVerification) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.group = group;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvVerification = tvVerification;
    }
}
