/*
 * Gives typed access to the icon and label of one reason row built from item_parent_reason. Both
 * inflate overloads create the view tree and hand its root to bind, which finds each child by id
 * and either returns a binding holding all three views or throws, naming the first id it could not
 * find.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of item_parent_reason.xml, looked up by id from its root.
 */
public final class ItemParentReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public ItemParentReasonBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
            @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemParentReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParentReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The inflater is always told not to attach, so parent only lends its layout params.
        // Attaching is done by hand below, and that step needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_parent_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParentReasonBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup record its id and jump straight to the throw.
        // Ids are tried in field order, so with both views missing only iv_icon is reported.
        missingId: {
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (icon == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            TextView label = ViewBindings.findChildViewById(rootView, R.id.tv_label);
            if (label == null) {
                id = R.id.tv_label;
                break missingId;
            }
            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemParentReasonBinding((LinearLayout) rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
