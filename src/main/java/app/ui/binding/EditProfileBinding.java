/*
 * View binding for the edit profile layout: wraps a LinearLayout root and requires five children
 * in a fixed lookup order: a submit button, a text input, a NavigationView, a toolbar and a title.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class EditProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow lookup order, not field order, so callers must match by position.
     */
    public EditProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton submitButton, @NonNull AppCompatEditText inputField, @NonNull NavigationView navigationView, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: inflates with no parent and never attaches.
     */
    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // addView then attaches only on request, and fails with NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run submit_button, input_field, navigation_view, toolbar, title_text; the
            // first missing one ends the block, so a layout lacking both toolbar and title_text
            // reports toolbar.
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
            if (submitButton == null) {
                id = R.id.submit_button;
                break missingId;
            }
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, R.id.input_field);
            if (inputField == null) {
                id = R.id.input_field;
                break missingId;
            }
            // The generic lookup result is cast to NavigationView on assignment, so a view with
            // this id of another class throws ClassCastException instead of being reported
            // missing.
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.navigation_view);
            if (navigationView == null) {
                id = R.id.navigation_view;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText == null) {
                id = R.id.title_text;
                break missingId;
            }
            // Casting to LinearLayout requires the edit_profile root to be one.
            return new EditProfileBinding((LinearLayout) rootView, submitButton, inputField, navigationView, toolbar, titleText);
        }
        // The numeric id is converted to a resource name so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
