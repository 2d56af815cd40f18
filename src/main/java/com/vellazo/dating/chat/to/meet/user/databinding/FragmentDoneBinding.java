/*
 * Builds a typed holder for a done screen with an OK button and a toolbar. inflate loads the
 * layout detached, adds it to a parent only on request, and calls bind. bind finds b_ok and then
 * the toolbar, returning the binding or throwing with the first id it could not find.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * The binding is immutable: the root and both views are set once in the constructor.
 */
public final class FragmentDoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The button is declared and looked up before the toolbar, so b_ok is what an error names when
     * both are missing.
     */
    @NonNull
    public final MaterialButton bOk;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentDoneBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bOk, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bOk = bOk;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The layout is always inflated detached, so the layout root is returned; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoneBinding bind(@NonNull View rootView) {
        int id;
        // A missing view stores its id and breaks to the shared throw below; the return inside
        // runs only if both views exist.
        missingId: {
            MaterialButton bOk = ViewBindings.findChildViewById(rootView, R.id.b_ok);
            if (bOk == null) {
                id = R.id.b_ok;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            return new FragmentDoneBinding((LinearLayout) rootView, bOk, toolbar);
        }
        // getResourceName expands the numeric id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
