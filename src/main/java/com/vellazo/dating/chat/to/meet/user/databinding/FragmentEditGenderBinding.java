/*
 * Builds a typed holder for the gender-editing screen: a save button, a navigation widget, man and
 * woman radio buttons, and a toolbar. inflate loads the layout detached, adds it to a parent only
 * on request, and calls bind. bind looks up the ids in constructor parameter order and returns the
 * binding, or throws naming the first id it could not find. Because the two radio buttons share a
 * type, only the order of arguments keeps them apart.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.NavigationView;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds two radio buttons, a bSave, a toolbar and a NavigationView.
 */
public final class FragmentEditGenderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton bSave;
    @NonNull
    public final MaterialRadioButton rbMan;
    /**
     * The navigation widget is looked up second, after b_save and before either radio button, so
     * it is reported ahead of them when several are missing.
     */
    @NonNull
    public final NavigationView nvNavigation;
    @NonNull
    public final MaterialRadioButton rbWoman;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The two MaterialRadioButton parameters sit next to each other, so swapping first and second
     * still compiles. nvNavigation also comes before them, unlike the field order.
     */
    public FragmentEditGenderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bSave, @NonNull NavigationView nvNavigation, @NonNull MaterialRadioButton rbMan, @NonNull MaterialRadioButton rbWoman, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bSave = bSave;
        this.nvNavigation = nvNavigation;
        this.rbMan = rbMan;
        this.rbWoman = rbWoman;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The layout is always inflated detached so the layout root is returned and bound; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditGenderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup stores its id and breaks to the shared throw; the block returns only
        // when all five views are found.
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
            // rb_man is looked up before rb_woman, so it is the id reported when both are absent.
            MaterialRadioButton rbMan = ViewBindings.findChildViewById(rootView, R.id.rb_man);
            if (rbMan == null) {
                id = R.id.rb_man;
                break missingId;
            }
            MaterialRadioButton rbWoman = ViewBindings.findChildViewById(rootView, R.id.rb_woman);
            if (rbWoman == null) {
                id = R.id.rb_woman;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // rbMan must stay before rbWoman in this call, since the compiler cannot catch a swap
            // of these same-typed arguments; a root that is not a LinearLayout fails at the cast.
            return new FragmentEditGenderBinding((LinearLayout) rootView, bSave, nvNavigation, rbMan, rbWoman, toolbar);
        }
        // For example, with rb_woman and toolbar both missing, the message names rb_woman;
        // getResourceName gives its full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
