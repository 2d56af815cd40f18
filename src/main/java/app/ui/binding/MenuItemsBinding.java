/*
 * Wraps menu_items in a binding that holds only its LinearLayout root. bind does no child lookups,
 * so it needs only a root of that type.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.vellazo.dating.chat.to.meet.R;

/**
 * The included menu row of ProfileHeaderBinding (headerContent); only its root is bound.
 */
public final class MenuItemsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public MenuItemsBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Here the parent only supplies layout params; when attaching is requested, addView below
        // does it.
        View root = inflater.inflate(R.layout.menu_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemsBinding bind(@NonNull View rootView) {
        // An explicit check despite the NonNull annotation, so a null passed in from Java fails at
        // once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException unless the view is a LinearLayout.
        return new MenuItemsBinding((LinearLayout) rootView);
    }
}
