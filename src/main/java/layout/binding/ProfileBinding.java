package layout.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * The delete and send buttons are reached through the nested DeleteSendBinding, not through fields
 * of this class.
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group contentGroup;

    /**
     * DeleteSendBinding.bind throws when either button id does not resolve. A value obtained from
     * it therefore always has both buttons.
     */
    @NonNull
    public final DeleteSendBinding group;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVerification;

    public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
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
