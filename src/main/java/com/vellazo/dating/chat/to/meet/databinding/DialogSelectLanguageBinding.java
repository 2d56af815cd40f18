/*
 * Binds dialog_select_language to typed references for its two buttons, two dividers and the
 * language list. inflate passes the root to bind. bind looks the children up by id in constructor
 * order and throws a NullPointerException naming the first missing id. The root is cast to
 * LinearLayout rather than looked up.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class DialogSelectLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;


    /**
     * Because this is typed as RecyclerView, bind throws a ClassCastException if rv_languages is
     * some other view class.
     */
    @NonNull
    public final RecyclerView rvLanguages;

    @NonNull
    public final MaterialButton bOk;

    /**
     * vDivider and vButtonsDivider are plain Views, so any view class under those ids satisfies
     * bind.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final MaterialButton bCancel;

    @NonNull
    public final View vButtonsDivider;

    /**
     * Buttons come first, then dividers, then the list. Either same-typed pair can be swapped
     * without a compile error.
     */
    public DialogSelectLanguageBinding(
            @NonNull LinearLayout rootView, @NonNull MaterialButton bOk,
            @NonNull MaterialButton bCancel,
            @NonNull View vDivider,
            @NonNull View vButtonsDivider,
            @NonNull RecyclerView rvLanguages
    ) {
        this.rootView = rootView;
        this.bOk = bOk;
        this.bCancel = bCancel;
        this.vDivider = vDivider;
        this.vButtonsDivider = vButtonsDivider;
        this.rvLanguages = rvLanguages;
    }

    /**
     * The LinearLayout is the root. The list, buttons and dividers are held as separate fields.
     */

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflated detached, so the parent only lends layout params. With attachToParent true and
        // a null parent, addView throws.
        View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup stores its id and breaks out. A complete set of views returns from
        // inside the block instead.
        missingId: {
            MaterialButton bOk = ViewBindings.findChildViewById(rootView, R.id.b_ok);
            if (bOk == null) {
                id = R.id.b_ok;
                break missingId;
            }
            MaterialButton bCancel = ViewBindings.findChildViewById(rootView, R.id.b_cancel);
            if (bCancel == null) {
                id = R.id.b_cancel;
                break missingId;
            }
            View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
            if (vDivider == null) {
                id = R.id.v_divider;
                break missingId;
            }
            View vButtonsDivider = ViewBindings.findChildViewById(rootView, R.id.v_buttons_divider);
            if (vButtonsDivider == null) {
                id = R.id.v_buttons_divider;
                break missingId;
            }
            // Looked up last, so when the list and a button are both missing, only the button's id
            // is reported.
            RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, R.id.rv_languages);
            if (rvLanguages == null) {
                id = R.id.rv_languages;
                break missingId;
            }
            // The argument order matches the constructor; the two buttons and the two dividers
            // would each still compile if swapped.
            return new DialogSelectLanguageBinding((LinearLayout) rootView, bOk, bCancel, vDivider, vButtonsDivider, rvLanguages);
        }
        // For example, a missing b_cancel gives a message that ends in "id/b_cancel".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
