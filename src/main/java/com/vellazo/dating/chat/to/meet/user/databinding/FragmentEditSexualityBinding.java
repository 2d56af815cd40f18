/*
 * Binds the views of the fragment_edit_sexuality layout to typed final fields: a LinearLayout root
 * holding a NavigationView, the rvSexuality RecyclerView and a MaterialToolbar. Both inflate
 * overloads end in bind. bind looks each view up by id and builds the binding only when all three
 * are found. getRoot returns that root, which is the view the fragment shows.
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
 * Same shape as RecyclerToolbarBinding: NavigationView, RecyclerView and toolbar, passed in that
 * order.
 */
public final class FragmentEditSexualityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NavigationView nvNavigation;
    @NonNull
    public final RecyclerView rvSexuality;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentEditSexualityBinding(@NonNull LinearLayout rootView, @NonNull NavigationView nvNavigation, @NonNull RecyclerView rvSexuality, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.nvNavigation = nvNavigation;
        this.rvSexuality = rvSexuality;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditSexualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditSexualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater only takes layout params
        // from it and does not add the root. The root is added below only when asked, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_edit_sexuality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditSexualityBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup returns null, its id is recorded and control breaks out of this block. The
        // first absent view in the order nv_navigation, rv_sexuality, toolbar is the one reported.
        // For example, with rv_sexuality absent, the toolbar is never looked up.
        missingId: {
            NavigationView nvNavigation = ViewBindings.findChildViewById(rootView, R.id.nv_navigation);
            if (nvNavigation == null) {
                id = R.id.nv_navigation;
                break missingId;
            }
            RecyclerView rvSexuality = ViewBindings.findChildViewById(rootView, R.id.rv_sexuality);
            if (rvSexuality == null) {
                id = R.id.rv_sexuality;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new FragmentEditSexualityBinding((LinearLayout) rootView, nvNavigation, rvSexuality, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
