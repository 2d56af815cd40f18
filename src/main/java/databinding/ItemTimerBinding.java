/*
 * Holds the root ConstraintLayout of the item_timer layout together with its ChestView and title
 * TextView, so callers reach them without their own lookups. Both inflate overloads end in bind,
 * which finds each child by id and builds the binding only when every one is present. Otherwise it
 * throws. Callers can also call bind directly on a tree inflated elsewhere.
 */
package databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.vellazo.dating.chat.to.meet.uikit.widget.ChestView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of item_timer.xml, looked up by id from its root.
 */
public final class ItemTimerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChestView cvTimer;

    @NonNull
    public final TextView tvTitle;

    public ItemTimerBinding(@NonNull ConstraintLayout rootView, @NonNull ChestView cvTimer,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvTimer = cvTimer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater builds layout params from
        // it without adding the view. Adding is done by hand on the next line, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores the missing id and breaks out of this block, so only the first
        // missing view is reported. Reaching the return means both views were found.
        missingId: {
            ChestView cvTimer = ViewBindings.findChildViewById(rootView, R.id.cv_timer);
            if (cvTimer == null) {
                id = R.id.cv_timer;
                break missingId;
            }
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemTimerBinding((ConstraintLayout) rootView, cvTimer, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
