/*
 * Builds a typed holder for the search-settings screen: three checkable choice buttons, an age
 * text, an age range slider, an online switch, and cancel and continue buttons. inflate loads the
 * layout detached, attaches it to a parent only on request, and then calls bind. bind looks up
 * each view by id in a fixed order and either returns the full binding or throws naming the first
 * id it could not find. The check order, not the field order, decides which id an error reports.
 */
package com.vellazo.dating.chat.to.meet.search.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.vellazo.dating.chat.to.meet.uikit.widget.CheckableButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_search_settings.xml, looked up by id from its root.
 */
public final class FragmentSearchSettingsBinding implements ViewBinding {
    /**
     * getRoot returns this object; bind casts the root view to LinearLayout, so any other root
     * type fails with a ClassCastException before the constructor runs.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckableButton cWoman;

    @NonNull
    public final CheckableButton cMan;

    @NonNull
    public final CheckableButton cBoth;

    @NonNull
    public final TextView tvAgeValue;

    @NonNull
    public final RangeSlider rsAgeRange;

    @NonNull
    public final SwitchCompat sOnline;

    @NonNull
    public final MaterialButton bCancel;

    @NonNull
    public final MaterialButton bContinue;

    /**
     * All nine arguments are stored as given. The three CheckableButton parameters sit next to
     * each other, and so do the two MaterialButton ones, so swapping any of them still compiles.
     */
    public FragmentSearchSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull CheckableButton cWoman, @NonNull CheckableButton cMan,
            @NonNull CheckableButton cBoth, @NonNull TextView tvAgeValue,
            @NonNull RangeSlider rsAgeRange, @NonNull SwitchCompat sOnline,
            @NonNull MaterialButton bCancel, @NonNull MaterialButton bContinue) {
        this.rootView = rootView;
        this.cWoman = cWoman;
        this.cMan = cMan;
        this.cBoth = cBoth;
        this.tvAgeValue = tvAgeValue;
        this.rsAgeRange = rsAgeRange;
        this.sOnline = sOnline;
        this.bCancel = bCancel;
        this.bContinue = bContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes a null parent and false, so the root gets no container-based layout params
        // and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The layout is inflated detached even when attaching is requested, so the returned View
        // is the layout root; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_search_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that comes back null sets id and breaks out of the block to the single throw
        // below. The return inside is reached only if all eight views were found.
        missingId: {
            CheckableButton cWoman = ViewBindings.findChildViewById(rootView, R.id.c_woman);
            if (cWoman == null) {
                id = R.id.c_woman;
                break missingId;
            }
            CheckableButton cMan = ViewBindings.findChildViewById(rootView, R.id.c_man);
            if (cMan == null) {
                id = R.id.c_man;
                break missingId;
            }
            CheckableButton cBoth = ViewBindings.findChildViewById(rootView, R.id.c_both);
            if (cBoth == null) {
                id = R.id.c_both;
                break missingId;
            }
            TextView tvAgeValue = ViewBindings.findChildViewById(rootView, R.id.tv_age_value);
            if (tvAgeValue == null) {
                id = R.id.tv_age_value;
                break missingId;
            }
            RangeSlider rsAgeRange = ViewBindings.findChildViewById(rootView, R.id.rs_age_range);
            if (rsAgeRange == null) {
                id = R.id.rs_age_range;
                break missingId;
            }
            SwitchCompat sOnline = ViewBindings.findChildViewById(rootView, R.id.s_online);
            if (sOnline == null) {
                id = R.id.s_online;
                break missingId;
            }
            MaterialButton bCancel = ViewBindings.findChildViewById(rootView, R.id.b_cancel);
            if (bCancel == null) {
                id = R.id.b_cancel;
                break missingId;
            }
            MaterialButton bContinue = ViewBindings.findChildViewById(rootView, R.id.b_continue);
            if (bContinue == null) {
                id = R.id.b_continue;
                break missingId;
            }
            // The argument order here must match the constructor's, where the three
            // CheckableButtons are told apart only by position.
            return new FragmentSearchSettingsBinding((LinearLayout) rootView, cWoman, cMan, cBoth, tvAgeValue, rsAgeRange, sOnline, bCancel, bContinue);
        }
        // If s_online and b_cancel are both missing, the message names s_online, since it is
        // checked first; getResourceName gives the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
