/*
 * Binds the views of the fragment_looking_gender layout to final fields: a LinearLayout root with
 * a NavigationView, the rvGender RecyclerView and a MaterialToolbar. The inflate overloads inflate
 * the layout and hand the root to bind. bind succeeds only if every one of the three ids resolves
 * under that root.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Same three views and constructor order as ListToolbarBinding and NavListBinding.
 */
public final class FragmentLookingGenderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NavigationView nvNavigation;
    @NonNull
    public final RecyclerView rvGender;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentLookingGenderBinding(@NonNull LinearLayout rootView, @NonNull NavigationView nvNavigation, @NonNull RecyclerView rvGender, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.nvNavigation = nvNavigation;
        this.rvGender = rvGender;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLookingGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLookingGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot stays false here so parent only shapes the layout params. Adding to parent
        // is a separate step, and when attachToParent is true that step needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_looking_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLookingGenderBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order nv_navigation, rv_gender, toolbar. The first null stores
        // its id and breaks out, skipping the rest. For example, an absent nv_navigation is
        // reported even if the other two are also absent.
        missingId: {
            NavigationView nvNavigation = ViewBindings.findChildViewById(rootView, R.id.nv_navigation);
            if (nvNavigation == null) {
                id = R.id.nv_navigation;
                break missingId;
            }
            RecyclerView rvGender = ViewBindings.findChildViewById(rootView, R.id.rv_gender);
            if (rvGender == null) {
                id = R.id.rv_gender;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            return new FragmentLookingGenderBinding((LinearLayout) rootView, nvNavigation, rvGender, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the id's full name, in the form package:id/rv_gender, for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
