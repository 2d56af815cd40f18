/*
 * Binds the fragment_photos layout: a LinearLayout root with the rvPhotos RecyclerView and a
 * MaterialToolbar, held in final fields. The inflate overloads inflate that layout and pass the
 * root to bind. bind returns a binding only when both views resolve under the root.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds only a RecyclerView and a toolbar, with no NavigationView. RecyclerScreenBinding has the
 * same two views.
 */
public final class FragmentPhotosBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentPhotosBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPhotos, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.rvPhotos = rvPhotos;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so parent only provides layout params. If attachToParent is true,
        // parent must be non-null for the add below.
        View root = inflater.inflate(R.layout.fragment_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotosBinding bind(@NonNull View rootView) {
        int id;
        // rv_photos is looked up before toolbar. If both are absent, rv_photos is the one
        // reported, because the first null breaks out of this block.
        missingId: {
            RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, R.id.rv_photos);
            if (rvPhotos == null) {
                id = R.id.rv_photos;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new FragmentPhotosBinding((LinearLayout) rootView, rvPhotos, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
