/*
 * Gives typed access to the views of the fragment_notification_tab layout, rooted at a
 * FrameLayout. The inflate overloads create the layout and pass its root to bind. bind looks up
 * four required descendants by id and either throws naming the first absent one or returns a
 * holder built from them.
 */
package com.vellazo.dating.chat.to.meet.notification.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_notification_tab.xml, looked up by id from its root.
 */
public final class FragmentNotificationTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout srlNotifications;

    @NonNull
    public final RecyclerView rvNotifications;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call can show or hide all of them.
     */
    @NonNull
    public final Group gEmptyState;

    @NonNull
    public final MaterialButton bFindMatch;

    public FragmentNotificationTabBinding(@NonNull FrameLayout rootView,
            @NonNull SwipeRefreshLayout srlNotifications, @NonNull RecyclerView rvNotifications,
            @NonNull Group gEmptyState, @NonNull MaterialButton bFindMatch) {
        this.rootView = rootView;
        this.srlNotifications = srlNotifications;
        this.rvNotifications = rvNotifications;
        this.gEmptyState = gEmptyState;
        this.bFindMatch = bFindMatch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The inflater never attaches; parent only shapes the layout params, and attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_notification_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationTabBinding bind(@NonNull View rootView) {
        // Assigned only on a path that breaks out of the block, so it is always set when the throw
        // below is reached.
        int id;
        missingId: {
            // The search covers the descendants of rootView, so these views are found however
            // deeply they are nested. If several are absent, the lookup order decides which id is
            // named.
            SwipeRefreshLayout srlNotifications = ViewBindings.findChildViewById(rootView, R.id.srl_notifications);
            if (srlNotifications == null) {
                id = R.id.srl_notifications;
                break missingId;
            }
            RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, R.id.rv_notifications);
            if (rvNotifications == null) {
                id = R.id.rv_notifications;
                break missingId;
            }
            Group gEmptyState = ViewBindings.findChildViewById(rootView, R.id.g_empty_state);
            if (gEmptyState == null) {
                id = R.id.g_empty_state;
                break missingId;
            }
            MaterialButton bFindMatch = ViewBindings.findChildViewById(rootView, R.id.b_find_match);
            if (bFindMatch == null) {
                id = R.id.b_find_match;
                break missingId;
            }
            // The cast requires a FrameLayout root; any other root type throws ClassCastException
            // even after all children were found.
            return new FragmentNotificationTabBinding((FrameLayout) rootView, srlNotifications, rvNotifications, gEmptyState, bFindMatch);
        }
        // Converts the recorded id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
