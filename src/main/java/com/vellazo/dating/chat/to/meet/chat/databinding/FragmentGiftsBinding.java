/*
 * Keeps references to the views of the gifts screen layout so callers can skip repeated id
 * lookups. inflate builds the layout and passes its root to bind. bind looks up each required view
 * by id in a fixed order and wraps the included tab layout in its own ToolbarBinding. It builds
 * the holder only when every lookup succeeds, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.vellazo.dating.chat.to.meet.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

import layout.ToolbarBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * iTabLayout is a nested binding rather than a view, so its views are
 * reached through it.
 */
public final class FragmentGiftsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bGetCoins;

    @NonNull
    public final ToolbarBinding iTabLayout;

    @NonNull
    public final MoneyView mvMoney;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final View vFooterDivider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * All six references are stored unchanged, with no null check of their own.
     */
    public FragmentGiftsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bGetCoins,
            @NonNull ToolbarBinding iTabLayout, @NonNull MoneyView mvMoney,
            @NonNull MaterialToolbar toolbar, @NonNull View vFooterDivider,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bGetCoins = bGetCoins;
        this.iTabLayout = iTabLayout;
        this.mvMoney = mvMoney;
        this.toolbar = toolbar;
        this.vFooterDivider = vFooterDivider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent can still supply layout
        // params while inflate returns the layout's own root, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_gifts, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out of this block to the throw below, so
        // only the first missing view in this order is reported.
        missingId: {
            MaterialButton bGetCoins = ViewBindings.findChildViewById(rootView, R.id.b_get_coins);
            if (bGetCoins == null) {
                id = R.id.b_get_coins;
                break missingId;
            }
            View iTabLayout = ViewBindings.findChildViewById(rootView, R.id.i_tab_layout);
            if (iTabLayout == null) {
                id = R.id.i_tab_layout;
                break missingId;
            }
            // This runs only after i_tab_layout was found, and the nested binding is built before
            // mv_money and the remaining ids are checked.
            ToolbarBinding binding_iTabLayout = ToolbarBinding.bind(iTabLayout);
            MoneyView mvMoney = ViewBindings.findChildViewById(rootView, R.id.mv_money);
            if (mvMoney == null) {
                id = R.id.mv_money;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            View vFooterDivider = ViewBindings.findChildViewById(rootView, R.id.v_footer_divider);
            if (vFooterDivider == null) {
                id = R.id.v_footer_divider;
                break missingId;
            }
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                id = R.id.viewPager;
                break missingId;
            }
            // This is reached only when all six lookups succeeded; if the root is not a
            // ConstraintLayout, the cast throws a ClassCastException.
            return new FragmentGiftsBinding((ConstraintLayout) rootView, bGetCoins, binding_iTabLayout, mvMoney, toolbar, vFooterDivider, viewPager);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
