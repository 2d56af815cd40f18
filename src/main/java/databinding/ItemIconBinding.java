/*
 * Binds an icon item whose ConstraintLayout root holds an icon, a title and a done mark. The
 * inflate overloads inflate without attaching, add the root to the parent only when asked, then
 * pass that root to bind. bind throws a NullPointerException naming the first of iv_icon, tv_title
 * and iv_done that it cannot find.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of item_icon.xml, looked up by id from its root.
 */
public final class ItemIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivDone;

    public ItemIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle, @NonNull ImageView ivDone) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.ivDone = ivDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Passing the parent with false gives the root that parent's layout parameters. Attachment
        // is left to the caller or to the check below.
        View root = inflater.inflate(R.layout.item_icon, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            ImageView ivDone = ViewBindings.findChildViewById(rootView, R.id.iv_done);
            if (ivDone == null) {
                id = R.id.iv_done;
                break missingId;
            }
            // Every lookup has passed by this point. The cast requires the layout root to be a
            // ConstraintLayout.
            return new ItemIconBinding((ConstraintLayout) rootView, ivIcon, tvTitle, ivDone);
        }
        // For example, a root missing only iv_done passes two lookups, sets id to R.id.iv_done and
        // ends at this throw with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
