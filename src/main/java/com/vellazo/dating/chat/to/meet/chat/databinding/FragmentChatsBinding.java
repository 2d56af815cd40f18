/*
 * Binds the chat list screen. inflate builds the tree from R.layout.fragment_chats and hands the
 * root to bind. bind looks up thirteen children by id in field order and returns an instance that
 * holds them with the ConstraintLayout root. It throws a NullPointerException naming the first id
 * it cannot find, so an instance it returns is complete. getRoot gives back that root.
 */
package com.vellazo.dating.chat.to.meet.chat.databinding;

import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_chats.xml, looked up by id from its root.
 */
public final class FragmentChatsBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to ConstraintLayout after every child was found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * ctvFavorite and sFavorite have different types, so a lookup under a mismatched id fails in
     * bind with a ClassCastException.
     */
    @NonNull
    public final CheckedTextView ctvFavorite;

    @NonNull
    public final SwitchCompat sFavorite;

    @NonNull
    public final TextView tvChats;

    @NonNull
    public final RecyclerView rvWantChat;

    @NonNull
    public final RecyclerView rvChats;

    /**
     * gWantChat, gChats, gEmptyState and content are all Groups. A Group only controls the
     * visibility of the views it references and holds no children.
     */
    @NonNull
    public final Group gWantChat;

    @NonNull
    public final Group gChats;

    @NonNull
    public final Group gEmptyState;

    @NonNull
    public final ShimmerFrameLayout flShimmer;

    @NonNull
    public final ErrorView evError;

    @NonNull
    public final Group content;

    /**
     * Same-type neighbours still compile when swapped: rvWantChat with rvChats, and any of the
     * three adjacent Groups gWantChat, gChats and gEmptyState.
     */
    public FragmentChatsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull ImageView ivAvatar,
            @NonNull CheckedTextView ctvFavorite, @NonNull SwitchCompat sFavorite,
            @NonNull TextView tvChats, @NonNull RecyclerView rvWantChat,
            @NonNull RecyclerView rvChats, @NonNull Group gWantChat, @NonNull Group gChats,
            @NonNull Group gEmptyState, @NonNull ShimmerFrameLayout flShimmer,
            @NonNull ErrorView evError, @NonNull Group content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivAvatar = ivAvatar;
        this.ctvFavorite = ctvFavorite;
        this.sFavorite = sFavorite;
        this.tvChats = tvChats;
        this.rvWantChat = rvWantChat;
        this.rvChats = rvChats;
        this.gWantChat = gWantChat;
        this.gChats = gChats;
        this.gEmptyState = gEmptyState;
        this.flShimmer = flShimmer;
        this.evError = evError;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The tree is always inflated with attachToRoot false, and attaching is done by addView
        // only when asked. That branch needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatsBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup stores its id and breaks out, so only that view is reported.
        // toolbar is checked first and content last.
        missingId: {
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar == null) {
                id = R.id.iv_avatar;
                break missingId;
            }
            CheckedTextView ctvFavorite = ViewBindings.findChildViewById(rootView, R.id.ctv_favorite);
            if (ctvFavorite == null) {
                id = R.id.ctv_favorite;
                break missingId;
            }
            SwitchCompat sFavorite = ViewBindings.findChildViewById(rootView, R.id.s_favorite);
            if (sFavorite == null) {
                id = R.id.s_favorite;
                break missingId;
            }
            TextView tvChats = ViewBindings.findChildViewById(rootView, R.id.tv_chats);
            if (tvChats == null) {
                id = R.id.tv_chats;
                break missingId;
            }
            RecyclerView rvWantChat = ViewBindings.findChildViewById(rootView, R.id.rv_want_chat);
            if (rvWantChat == null) {
                id = R.id.rv_want_chat;
                break missingId;
            }
            RecyclerView rvChats = ViewBindings.findChildViewById(rootView, R.id.rv_chats);
            if (rvChats == null) {
                id = R.id.rv_chats;
                break missingId;
            }
            Group gWantChat = ViewBindings.findChildViewById(rootView, R.id.g_want_chat);
            if (gWantChat == null) {
                id = R.id.g_want_chat;
                break missingId;
            }
            Group gChats = ViewBindings.findChildViewById(rootView, R.id.g_chats);
            if (gChats == null) {
                id = R.id.g_chats;
                break missingId;
            }
            Group gEmptyState = ViewBindings.findChildViewById(rootView, R.id.g_empty_state);
            if (gEmptyState == null) {
                id = R.id.g_empty_state;
                break missingId;
            }
            ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, R.id.fl_shimmer);
            if (flShimmer == null) {
                id = R.id.fl_shimmer;
                break missingId;
            }
            ErrorView evError = ViewBindings.findChildViewById(rootView, R.id.ev_error);
            if (evError == null) {
                id = R.id.ev_error;
                break missingId;
            }
            // This id comes from the app's R class imported above, not from the platform's
            // android.R.id.content.
            Group content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                id = R.id.content;
                break missingId;
            }
            // The cast runs only after all thirteen lookups succeed. A root that is not a
            // ConstraintLayout then fails with a ClassCastException.
            return new FragmentChatsBinding((ConstraintLayout) rootView, toolbar, ivAvatar, ctvFavorite, sFavorite, tvChats, rvWantChat, rvChats, gWantChat, gChats, gEmptyState, flShimmer, evError, content);
        }
        // getResourceName gives the package:type/entry name of the missing id, for example one
        // ending in id/rv_chats.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
