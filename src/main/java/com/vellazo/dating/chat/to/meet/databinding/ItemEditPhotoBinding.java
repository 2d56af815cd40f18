/*
 * Gives typed access to the photo-editing item: an image plus three MaterialButtons (b_do_main,
 * b_avatar, b_add) under a LinearLayout root. Every instance is built through bind, which resolves
 * the four ids in a fixed order and creates the binding only when each one is found. Only the
 * first id that is absent gets reported, because the ids after it are not looked up.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of item_edit_photo.xml, looked up by id from its root.
 */
public final class ItemEditPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final MaterialButton bDoMain;

    @NonNull
    public final MaterialButton bAvatar;

    @NonNull
    public final MaterialButton bAdd;

    public ItemEditPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
            @NonNull MaterialButton bDoMain, @NonNull MaterialButton bAvatar,
            @NonNull MaterialButton bAdd) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.bDoMain = bDoMain;
        this.bAvatar = bAvatar;
        this.bAdd = bAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes in the XML are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edit_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup store its id and jump to the single throw
        // after the block; reaching the return means all four views exist.
        missingId: {
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_photo);
            if (ivPhoto == null) {
                id = R.id.iv_photo;
                break missingId;
            }
            MaterialButton bDoMain = ViewBindings.findChildViewById(rootView, R.id.b_do_main);
            if (bDoMain == null) {
                id = R.id.b_do_main;
                break missingId;
            }
            MaterialButton bAvatar = ViewBindings.findChildViewById(rootView, R.id.b_avatar);
            if (bAvatar == null) {
                id = R.id.b_avatar;
                break missingId;
            }
            MaterialButton bAdd = ViewBindings.findChildViewById(rootView, R.id.b_add);
            if (bAdd == null) {
                id = R.id.b_add;
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new ItemEditPhotoBinding((LinearLayout) rootView, ivPhoto, bDoMain, bAvatar, bAdd);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which ends in
        // id/b_avatar when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
