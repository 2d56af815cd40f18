/*
 * Binds the five child views of fragment_age under its ConstraintLayout root: an auto-complete age
 * field and a TextInputLayout, a next button, a DotView and a linear progress bar. inflate builds
 * the tree and bind fills the fields by id. A binding exists only once every view has been found;
 * otherwise bind throws, naming the first id that is absent.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds the views of the code entry screen. All five references are final and set once in the
 * constructor.
 */
public final class FragmentAgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatAutoCompleteTextView actvAge;

    @NonNull
    public final MaterialButton bNext;

    @NonNull
    public final DotView dvDots;

    @NonNull
    public final LinearProgressIndicator pbProgress;

    @NonNull
    public final TextInputLayout tilAge;

    /**
     * Arguments follow the field order after the root, the same order in which bind looks them up.
     * The six parameter types all differ, so a mix-up here fails to compile.
     */
    public FragmentAgeBinding(@NonNull ConstraintLayout rootView, @NonNull final AppCompatAutoCompleteTextView actvAge, @NonNull MaterialButton bNext, @NonNull DotView dvDots, @NonNull LinearProgressIndicator pbProgress, @NonNull TextInputLayout tilAge) {
        this.rootView = rootView;
        this.actvAge = actvAge;
        this.bNext = bNext;
        this.dvDots = dvDots;
        this.pbProgress = pbProgress;
        this.tilAge = tilAge;
    }

    /**
     * getRoot() yields the screen's ConstraintLayout; the five views are reached through their fields.
     */

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Passing false keeps the inflater from attaching. A given parent only supplies layout
        // params, and the one-argument inflate passes none.
        View root = inflater.inflate(R.layout.fragment_age, parent, false);
        // The root is added before bind runs, so a bind failure still leaves it inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAgeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. For example, if dv_dots and
        // til_age are both missing, only dv_dots is named.
        missingId: {
            AppCompatAutoCompleteTextView actvAge = ViewBindings.findChildViewById(rootView, R.id.actv_age);
            if (actvAge == null) {
                id = R.id.actv_age;
                break missingId;
            }
            MaterialButton bNext = ViewBindings.findChildViewById(rootView, R.id.b_next);
            if (bNext == null) {
                id = R.id.b_next;
                break missingId;
            }
            DotView dvDots = ViewBindings.findChildViewById(rootView, R.id.dv_dots);
            if (dvDots == null) {
                id = R.id.dv_dots;
                break missingId;
            }
            LinearProgressIndicator pbProgress = ViewBindings.findChildViewById(rootView, R.id.pb_progress);
            if (pbProgress == null) {
                id = R.id.pb_progress;
                break missingId;
            }
            TextInputLayout tilAge = ViewBindings.findChildViewById(rootView, R.id.til_age);
            if (tilAge == null) {
                id = R.id.til_age;
                break missingId;
            }
            // fragment_age's root must be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentAgeBinding((ConstraintLayout) rootView, actvAge, bNext, dvDots, pbProgress, tilAge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
