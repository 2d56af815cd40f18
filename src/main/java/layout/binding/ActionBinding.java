package layout.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * A root with one button, one photo and one text. Each is required and set once.
 */
public final class ActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvContent;

    /**
     * Arguments are stored in declaration order, with no null check of its own.
     */
    public ActionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAction,
            @NonNull ImageView ivPhoto, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivPhoto = ivPhoto;
        this.tvContent = tvContent;
    }
}
