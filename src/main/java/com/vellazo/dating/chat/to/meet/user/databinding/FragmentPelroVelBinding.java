/*
 * Binds the views of the fragment_looking_age layout to final fields: a LinearLayout root with the
 * bSave MaterialButton, a NavigationView, the rsAgeRange RangeSlider, a MaterialToolbar and the
 * tvAge TextView. Both inflate overloads route to bind. bind looks up the five views by id in
 * field order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds a RangeSlider with a title, a bSave, a toolbar and a NavigationView. The slider's values
 * are neither read nor set here.
 */
public final class FragmentPelroVelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton bSave;
    @NonNull
    public final NavigationView nvNavigation;
    @NonNull
    public final RangeSlider rsAgeRange;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvAge;

    /**
     * Parameters follow the field order, ending with the toolbar and then tvAge.
     */
    public FragmentPelroVelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bSave, @NonNull NavigationView nvNavigation, @NonNull RangeSlider rsAgeRange, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAge) {
        this.rootView = rootView;
        this.bSave = bSave;
        this.nvNavigation = nvNavigation;
        this.rsAgeRange = rsAgeRange;
        this.toolbar = toolbar;
        this.tvAge = tvAge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPelroVelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPelroVelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The layout inflated is fragment_looking_age. Parent only supplies layout params here,
        // because attachToRoot is false.
        View root = inflater.inflate(R.layout.fragment_looking_age, parent, false);
        // When attachToParent is true, the root is added now, which needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPelroVelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run b_save, nv_navigation, rs_age_range, toolbar, tv_age, and the first null
        // stops the chain. For example, if rs_age_range is absent, id holds R.id.rs_age_range and
        // neither toolbar nor tv_age is looked up.
        missingId: {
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
            RangeSlider rsAgeRange = ViewBindings.findChildViewById(rootView, R.id.rs_age_range);
            if (rsAgeRange == null) {
                id = R.id.rs_age_range;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
            if (tvAge == null) {
                id = R.id.tv_age;
                break missingId;
            }
            // Constructor arguments follow the lookup order. The cast requires the layout's root
            // to be a LinearLayout.
            return new FragmentPelroVelBinding((LinearLayout) rootView, bSave, nvNavigation, rsAgeRange, toolbar, tvAge);
        }
        // getResourceName turns the recorded id into a readable name, in the form
        // package:id/tv_age, for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
