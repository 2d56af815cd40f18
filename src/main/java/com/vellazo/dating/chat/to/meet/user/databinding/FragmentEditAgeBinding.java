/*
 * Builds a typed holder for the age-editing screen: an auto-complete age field, a save button, a
 * navigation widget and a toolbar. inflate loads the layout detached, attaches it to a parent only
 * on request, and passes the root to bind. bind looks up the four ids in the constructor's
 * parameter order and returns the binding, or throws naming the first id it could not find.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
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

/**
 * Holds an AppCompatAutoCompleteTextView input with an action button, a toolbar and a
 * NavigationView.
 */
public final class FragmentEditAgeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton bSave;
    /**
     * bind looks this view up first, so when it is absent, actv_age is what the exception names,
     * whatever else is also missing.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView actvAge;
    @NonNull
    public final NavigationView nvNavigation;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The auto-complete field comes first here, while the fields list bSave first. Pass
     * arguments in parameter order.
     */
    public FragmentEditAgeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatAutoCompleteTextView actvAge, @NonNull MaterialButton bSave, @NonNull NavigationView nvNavigation, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actvAge = actvAge;
        this.bSave = bSave;
        this.nvNavigation = nvNavigation;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The layout is inflated detached even when attaching is asked for, so the returned root
        // is what bind receives; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_edit_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditAgeBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup records its id and breaks to one throw; only a root with all four views
        // reaches the return.
        missingId: {
            AppCompatAutoCompleteTextView actvAge = ViewBindings.findChildViewById(rootView, R.id.actv_age);
            if (actvAge == null) {
                id = R.id.actv_age;
                break missingId;
            }
            MaterialButton bSave = ViewBindings.findChildViewById(rootView, R.id.b_save);
            if (bSave == null) {
                id = R.id.b_save;
                break missingId;
            }
            NavigationView nvNavigation = ViewBindings.findChildViewById(rootView, R.id.nv_navigation);
            if (nvNavigation == null) {
                id = R.id.nv_navigation;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // The arguments follow constructor order, with actvAge before bSave, not field order;
            // a root that is not a LinearLayout fails at this cast.
            return new FragmentEditAgeBinding((LinearLayout) rootView, actvAge, bSave, nvNavigation, toolbar);
        }
        // If b_save and toolbar are both missing, the message names b_save, because it is checked
        // earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
