/*
 * Binds fragment_help to typed references for its toolbar, description input, two lists and two
 * buttons. inflate passes the root to bind. bind looks the children up in constructor order,
 * buttons first and toolbar last, and throws a NullPointerException naming the first missing id.
 * The root is cast to LinearLayout rather than looked up.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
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
 * Every field is final and is set once by the constructor.
 */
public final class FragmentHelpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;


    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView rvQuestions;

    /**
     * Typed as EditText, so any EditText subclass under et_description satisfies bind.
     */
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final MaterialButton bSend;
    @NonNull
    public final MaterialButton bAttachImage;

    /**
     * Two pairs share a type: the buttons, primary first, and the lists, results before
     * suggestions. Swapped arguments compile silently.
     */
    public FragmentHelpBinding(
            @NonNull LinearLayout rootView, @NonNull MaterialButton bSend,
            @NonNull MaterialButton bAttachImage,
            @NonNull EditText etDescription,
            @NonNull RecyclerView rvQuestions,
            @NonNull RecyclerView rvImages,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.bSend = bSend;
        this.bAttachImage = bAttachImage;
        this.etDescription = etDescription;
        this.rvQuestions = rvQuestions;
        this.rvImages = rvImages;
        this.toolbar = toolbar;
    }

    /**
     * getRoot yields the screen's LinearLayout. The toolbar, input, buttons and both lists are
     * reached through their fields.
     */

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflated detached, so the parent only lends layout params. With attachToParent true and
        // a null parent, addView throws.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup stores its id and breaks out. A complete set returns from inside the
        // block.
        missingId: {
            // Lookups start with the buttons, so a missing button is reported ahead of a missing
            // list or toolbar.
            MaterialButton bSend = ViewBindings.findChildViewById(rootView, R.id.b_send);
            if (bSend == null) {
                id = R.id.b_send;
                break missingId;
            }
            MaterialButton bAttachImage = ViewBindings.findChildViewById(rootView, R.id.b_attach_image);
            if (bAttachImage == null) {
                id = R.id.b_attach_image;
                break missingId;
            }
            EditText etDescription = ViewBindings.findChildViewById(rootView, R.id.et_description);
            if (etDescription == null) {
                id = R.id.et_description;
                break missingId;
            }
            RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, R.id.rv_questions);
            if (rvQuestions == null) {
                id = R.id.rv_questions;
                break missingId;
            }
            RecyclerView rvImages = ViewBindings.findChildViewById(rootView, R.id.rv_images);
            if (rvImages == null) {
                id = R.id.rv_images;
                break missingId;
            }
            // Checked last, even though its field is declared first among the child views.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // The argument order matches the constructor. rvQuestions and rvImages share a type,
            // so swapping them here would still compile.
            return new FragmentHelpBinding((LinearLayout) rootView, bSend, bAttachImage, etDescription, rvQuestions, rvImages, toolbar);
        }
        // For example, a missing rv_images gives a message that ends in "id/rv_images".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
