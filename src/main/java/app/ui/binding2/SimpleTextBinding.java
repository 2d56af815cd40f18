/*
 * Binds the simple_text layout, a FrameLayout root holding a title TextView and a second
 * FrameLayout named container. bind checks the title before the container and throws on the first
 * one missing. ToolbarBinding also calls bind to wrap its nested empty_state view.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class SimpleTextBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleText;

    public SimpleTextBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull FrameLayout container
    ) {
        // The constructor's parameter order (root, title, container) differs from the field
        // declaration order, so callers must pass titleText second.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The inflater never attaches the root; addView does it afterwards, and that throws on a
        // null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.simple_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText == null) {
                id = R.id.title_text;
                break missingId;
            }
            // container is a separate child found by ID, distinct from the root FrameLayout even
            // though both have the same type.
            FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }
            // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
            return new SimpleTextBinding((FrameLayout) rootView, titleText, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
