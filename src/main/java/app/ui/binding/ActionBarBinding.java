/*
 * View binding for the action bar layout: inflates it or wraps an existing view, locates three
 * buttons and an icon under a ConstraintLayout root, and fails with NullPointerException naming
 * the first child id it cannot find.
 */
package app.ui.binding;

import android.widget.ImageView;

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

public final class ActionBarBinding implements ViewBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;

    public ActionBarBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton, @NonNull ImageView icon) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the layout's root gets no parent-derived layout params and is
     * left detached.
     */
    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params while
        // deferring attachment to the explicit addView below; attachToParent true with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first gap: with first_button present but
        // second_button absent, third_button and icon are never searched and the message names
        // second_button.
        missingId: {
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button);
            if (firstButton == null) {
                id = R.id.first_button;
                break missingId;
            }
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button);
            if (secondButton == null) {
                id = R.id.second_button;
                break missingId;
            }
            MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, R.id.third_button);
            if (thirdButton == null) {
                id = R.id.third_button;
                break missingId;
            }
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                id = R.id.icon;
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActionBarBinding((ConstraintLayout) rootView, firstButton, secondButton, thirdButton, icon);
        }
        // getResourceName turns the numeric id into its package:id/name form so the exception text
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
