/*
 * Binds the toolbar_buttons layout: a LinearLayout root with positive and negative
 * MaterialButtons, a MaterialToolbar, a message TextView and an empty_state subview bound through
 * SimpleTextBinding. inflate produces the root and calls bind, which resolves the five children in
 * a fixed order and stops at the first missing one. The nested binding is built only after all
 * direct lookups succeed.
 */
package app.ui.binding2;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;


    @NonNull
    public final SimpleTextBinding emptyState;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The constructor parameters run root, positive, negative, toolbar, message, empty state,
     * which differs from the field declaration order; bind passes its arguments in this order.
     */
    public ToolbarBinding(
            @NonNull LinearLayout rootView, @NonNull MaterialButton positiveButton,
            @NonNull MaterialButton negativeButton,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView messageText,
            @NonNull SimpleTextBinding emptyState
    ) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.emptyState = emptyState;
    }

    /**
     * The LinearLayout is the root. emptyState is a nested binding whose views are reached through
     * it, not directly.
     */

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The inflater is told not to attach; attachment is done via addView afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go positive_button, negative_button, toolbar, message_text, empty_state. For
        // example, with negative_button and message_text both missing, the block breaks at
        // negative_button and only that name is reported.
        missingId: {
            MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, R.id.positive_button);
            if (positiveButton == null) {
                id = R.id.positive_button;
                break missingId;
            }
            MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, R.id.negative_button);
            if (negativeButton == null) {
                id = R.id.negative_button;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
            if (messageText == null) {
                id = R.id.message_text;
                break missingId;
            }
            // Looked up as a plain View because its type comes from the nested layout; its own
            // children are checked in the next step.
            View emptyState = ViewBindings.findChildViewById(rootView, R.id.empty_state);
            if (emptyState == null) {
                id = R.id.empty_state;
                break missingId;
            }
            // SimpleTextBinding.bind throws its own NullPointerException if title_text or
            // container is missing inside empty_state, and a ClassCastException if that view is
            // not a FrameLayout.
            SimpleTextBinding binding_emptyState = SimpleTextBinding.bind(emptyState);
            return new ToolbarBinding((LinearLayout) rootView, positiveButton, negativeButton, toolbar, messageText, binding_emptyState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
