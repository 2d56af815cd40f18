/*
 * Keeps the camera and gallery image views of the add-image dialog after confirming both exist.
 * inflate builds the layout and passes its root to bind. bind looks up iv_camera and then
 * iv_gallery, and throws a NullPointerException naming the first missing id.
 */
package com.vellazo.dating.chat.to.meet.common.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of dialog_select_add_image.xml, looked up by id from its root.
 */
public final class DialogSelectAddImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivGallery;

    public DialogSelectAddImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
            @NonNull ImageView ivGallery) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.ivGallery = ivGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind, while a given
        // parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_select_add_image, parent, false);
        // attachToParent true assumes a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectAddImageBinding bind(@NonNull View rootView) {
        int id;
        // If iv_camera is missing, iv_gallery is never looked up and only iv_camera is reported.
        missingId: {
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, R.id.iv_camera);
            if (ivCamera == null) {
                id = R.id.iv_camera;
                break missingId;
            }
            ImageView ivGallery = ViewBindings.findChildViewById(rootView, R.id.iv_gallery);
            if (ivGallery == null) {
                id = R.id.iv_gallery;
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws.
            return new DialogSelectAddImageBinding((LinearLayout) rootView, ivCamera, ivGallery);
        }
        // The numeric id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
