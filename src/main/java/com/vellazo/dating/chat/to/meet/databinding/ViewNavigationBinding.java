/*
 * Binds the view_navigation layout: two ImageButtons (ib_back, ib_next) and a progress bar, found
 * inside a parent container. There is no inflate here that returns a detached tree. Instead, the
 * layout is inflated straight into the given parent, and that parent becomes the root, so getRoot
 * returns a view the caller already owns. bind looks up the three ids in order and reports the
 * first one not found.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Keeps the root as a plain View along with the close ibBack and progress bar. Both ImageButton
 * parameters share a type, so argument order alone decides which one becomes ibNext.
 */
public final class ViewNavigationBinding implements ViewBinding {
    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibNext;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final View root;

    public ViewNavigationBinding(@NonNull View root, @NonNull ImageButton ibBack, @NonNull ImageButton ibNext, @NonNull ProgressBar pbProgress) {
        this.ibBack = ibBack;
        this.root = root;
        this.ibNext = ibNext;
        this.pbProgress = pbProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Despite @NonNull, a null passed from Java is caught here, so the failure names the
        // parameter before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent; that is why bind
        // receives parent rather than the value inflate returns.
        inflater.inflate(R.layout.view_navigation, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewNavigationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, R.id.ib_back);
            if (ibBack == null) {
                id = R.id.ib_back;
                break missingId;
            }
            ImageButton ibNext = ViewBindings.findChildViewById(rootView, R.id.ib_next);
            if (ibNext == null) {
                id = R.id.ib_next;
                break missingId;
            }
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, R.id.pb_progress);
            if (pbProgress == null) {
                id = R.id.pb_progress;
                break missingId;
            }
            // No cast is needed because the root is kept as a plain View, so any container type
            // works.
            return new ViewNavigationBinding(rootView, ibBack, ibNext, pbProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
