/*
 * Wraps the action layout, a ConstraintLayout root holding a MaterialButton, an ImageView and a
 * TextView, so callers reach those children through final fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind finds each child by ID in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first child it could not find.
 */
package layout.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class ActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textView;

    public ActionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull ImageView iconView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes have no parent ViewGroup from which to
        // build LayoutParams, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the call returns the inflated
        // layout rather than parent; attaching is done by hand in the next step, and parent, when
        // given, still supplies LayoutParams.
        View root = inflater.inflate(R.layout.action, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its ID and breaks out of the labeled block, so the return
        // inside is reached only when all three children exist. Example: with icon_view and
        // text_view both absent, button passes and icon_view fails first, so the message names
        // icon_view only.
        missingId: {
            MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }
            ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.icon_view);
            if (iconView == null) {
                id = R.id.icon_view;
                break missingId;
            }
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
            if (textView == null) {
                id = R.id.text_view;
                break missingId;
            }
            // The cast throws ClassCastException if the root handed to bind is not a
            // ConstraintLayout.
            return new ActionBinding((ConstraintLayout) rootView, button, iconView, textView);
        }
        // Turns the numeric ID into its resource name, of the form package:id/name, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
