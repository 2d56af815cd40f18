/*
 * Binds the search result item: a ConstraintLayout root holding iv_image and tv_name. The two
 * inflate overloads create the tree from item_search. bind can also be used on an existing view,
 * such as a recycled item. It finds the children and returns a binding only when both exist. If
 * iv_image is absent, the error names it and tv_name is never looked up.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of item_search.xml, looked up by id from its root.
 */
public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvName;

    public ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Passing parent gives the root layout params that fit the parent's type, while
        // attachToRoot false keeps the inflater from adding it; attaching happens below.
        View root = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches the root's children, not the root itself, for the id;
            // null marks the view as absent.
            ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                id = R.id.iv_image;
                break missingId;
            }
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }
            return new ItemSearchBinding((ConstraintLayout) rootView, ivImage, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
