/*
 * Keeps the toolbar, the title and the two email texts of the coins-confirm layout. inflate builds
 * that layout and hands its root to bind. bind checks toolbar, tv_title, tv_email and
 * tv_email_info in order and returns the holder only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_coins_confirm.xml, looked up by id from its root.
 */
public final class FragmentVelmeZoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailInfo;

    public FragmentVelmeZoBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvTitle, @NonNull TextView tvEmail, @NonNull TextView tvEmailInfo) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvEmail = tvEmail;
        this.tvEmailInfo = tvEmailInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVelmeZoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVelmeZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind, while a given
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.fragment_coins_confirm, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVelmeZoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup sets id and leaves the block at once, so later ids go unchecked.
        missingId: {
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);
            if (tvEmail == null) {
                id = R.id.tv_email;
                break missingId;
            }
            TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, R.id.tv_email_info);
            if (tvEmailInfo == null) {
                id = R.id.tv_email_info;
                break missingId;
            }
            // The root must be a LinearLayout; otherwise the cast throws a ClassCastException.
            return new FragmentVelmeZoBinding((LinearLayout) rootView, toolbar, tvTitle, tvEmail, tvEmailInfo);
        }
        // The id's resource name, not its number, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
