/*
 * Wraps the blank layout, whose only bound view is its FrameLayout root. bind makes no child
 * lookups, so any FrameLayout is accepted. inflate creates the layout, optionally attaches it, and
 * hands the root to bind.
 */
package layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds the root of one chat row.
 */
public final class BlankBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public BlankBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated FrameLayout, not parent, and that
        // view is what bind casts.
        View root = inflater.inflate(R.layout.blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlankBinding bind(@NonNull View rootView) {
        // Enforces the @NonNull contract at runtime; a root of another type gets past this check
        // and fails the cast below with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BlankBinding((FrameLayout) rootView);
    }
}
