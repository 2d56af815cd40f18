/*
 * Gives typed access to the views of the fragment_notifications layout, rooted at a LinearLayout.
 * inflate creates the layout and hands the root to bind. bind looks up each required descendant in
 * a fixed order, wraps the included tab layout in its own ToolbarBinding and builds a holder whose
 * fields are set once. The first absent id aborts with a NullPointerException naming it.
 */
package com.vellazo.dating.chat.to.meet.notification.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.uikit.widget.ConfirmEmailView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import layout.ToolbarBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_notifications.xml, looked up by id from its root.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final MoneyView mvMoney;

    @NonNull
    public final ConfirmEmailView ceEmail;

    /**
     * Unlike the other fields this holds a nested binding, not a view; the views of the included
     * layout are reached through it.
     */
    @NonNull
    public final ToolbarBinding iTabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the arguments unchecked; bind supplies them only after every lookup has succeeded.
     */
    public FragmentNotificationsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull ImageView ivAvatar,
            @NonNull MoneyView mvMoney, @NonNull ConfirmEmailView ceEmail,
            @NonNull ToolbarBinding iTabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivAvatar = ivAvatar;
        this.mvMoney = mvMoney;
        this.ceEmail = ceEmail;
        this.iTabLayout = iTabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflated unattached, so the parent only shapes the layout params. addView then attaches
        // the view when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        int id;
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
            MoneyView mvMoney = ViewBindings.findChildViewById(rootView, R.id.mv_money);
            if (mvMoney == null) {
                id = R.id.mv_money;
                break missingId;
            }
            ConfirmEmailView ceEmail = ViewBindings.findChildViewById(rootView, R.id.ce_email);
            if (ceEmail == null) {
                id = R.id.ce_email;
                break missingId;
            }
            // The include is fetched as a plain View by its root id; the views inside it are
            // resolved by the nested binding, not here.
            View iTabLayout = ViewBindings.findChildViewById(rootView, R.id.i_tab_layout);
            if (iTabLayout == null) {
                id = R.id.i_tab_layout;
                break missingId;
            }
            // This runs before the view_pager lookup, so any failure from binding the included
            // layout surfaces before a missing view_pager would be reported.
            ToolbarBinding binding_iTabLayout = ToolbarBinding.bind(iTabLayout);
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }
            // The holder keeps the ToolbarBinding rather than the raw include view; the cast
            // requires the root to be a LinearLayout.
            return new FragmentNotificationsBinding((LinearLayout) rootView, toolbar, ivAvatar, mvMoney, ceEmail, binding_iTabLayout, viewPager);
        }
        // Maps the recorded numeric id to its package:id/name form, so the exception says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
