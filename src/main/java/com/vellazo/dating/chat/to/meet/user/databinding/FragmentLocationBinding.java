/*
 * Binds the views of the fragment_location layout: a LinearLayout root with the bSave
 * MaterialButton, the edLocation text field, a NavigationView and a MaterialToolbar. Each inflate
 * path ends in bind. bind resolves the four views by id in field order and either returns a
 * binding holding all of them or throws. The fields are final and set once, so a binding stays
 * tied to the view tree it was built from.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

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

/**
 * Same views and parameter order as FormBinding: bSave, input field, NavigationView, then
 * toolbar.
 */
public final class FragmentLocationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton bSave;
    @NonNull
    public final AppCompatEditText edLocation;
    @NonNull
    public final NavigationView nvNavigation;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentLocationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bSave, @NonNull AppCompatEditText edLocation, @NonNull NavigationView nvNavigation, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bSave = bSave;
        this.edLocation = edLocation;
        this.nvNavigation = nvNavigation;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it. The add happens below only on request, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup, this block records that view's id and breaks out. For example,
        // if b_save and ed_location are found but nv_navigation is not, id holds
        // R.id.nv_navigation and the toolbar lookup is skipped.
        missingId: {
            MaterialButton bSave = ViewBindings.findChildViewById(rootView, R.id.b_save);
            if (bSave == null) {
                id = R.id.b_save;
                break missingId;
            }
            AppCompatEditText edLocation = ViewBindings.findChildViewById(rootView, R.id.ed_location);
            if (edLocation == null) {
                id = R.id.ed_location;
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
            return new FragmentLocationBinding((LinearLayout) rootView, bSave, edLocation, nvNavigation, toolbar);
        }
        // Turns the id into its full resource name, in the form package:id/nv_navigation, so the
        // exception names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
