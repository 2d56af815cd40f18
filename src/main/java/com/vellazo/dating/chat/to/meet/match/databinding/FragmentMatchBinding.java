/*
 * Binds fragment_match: a FrameLayout root holding a background image, a close image, the b_chat
 * button and a circular progress indicator. inflate builds the tree and passes it on. bind looks
 * up the four ids in order and stops at the first one not found, throwing with its resource name;
 * otherwise it wraps all four views in a new binding. A binding exists only for a tree that holds
 * every one of these views.
 */
package com.vellazo.dating.chat.to.meet.match.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_match.xml, looked up by id from its root.
 */
public final class FragmentMatchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final MaterialButton bChat;

    @NonNull
    public final CircularProgressIndicator cpiLoading;

    public FragmentMatchBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground,
            @NonNull ImageView ivClose, @NonNull MaterialButton bChat,
            @NonNull CircularProgressIndicator cpiLoading) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.bChat = bChat;
        this.cpiLoading = cpiLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false); the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Passing parent still matters when attachToRoot is false: the root's layout_width and
        // layout_height become layout params of that parent's kind.
        View root = inflater.inflate(R.layout.fragment_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivBackground and ivClose are both ImageViews, so only their ids keep them apart;
            // swapping the ids would still compile and bind each field to the other view.
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, R.id.iv_background);
            if (ivBackground == null) {
                id = R.id.iv_background;
                break missingId;
            }
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose == null) {
                id = R.id.iv_close;
                break missingId;
            }
            MaterialButton bChat = ViewBindings.findChildViewById(rootView, R.id.b_chat);
            if (bChat == null) {
                id = R.id.b_chat;
                break missingId;
            }
            CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, R.id.cpi_loading);
            if (cpiLoading == null) {
                id = R.id.cpi_loading;
                break missingId;
            }
            return new FragmentMatchBinding((FrameLayout) rootView, ivBackground, ivClose, bChat, cpiLoading);
        }
        // Runs only after a break from the block above, when id holds the id of the first view not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
