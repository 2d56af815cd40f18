/*
 * Builds a typed holder for the shop screen: a toolbar, a coin count text, an included tab layout
 * and a pager. inflate loads the layout detached, attaches it to a parent on request, and hands
 * the root to bind. bind looks up each id in turn, wraps the included view in its own
 * ToolbarBinding, and returns the whole binding or throws naming the first missing id.
 */
package com.vellazo.dating.chat.to.meet.shop.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import layout.ToolbarBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_shop.xml, looked up by id from its root.
 */
public final class FragmentShopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvCoins;

    /**
     * This holds a nested binding over the included view rather than the view itself; the included
     * view's children are reached through it.
     */
    @NonNull
    public final ToolbarBinding iTabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvCoins, @NonNull ToolbarBinding iTabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvCoins = tvCoins;
        this.iTabLayout = iTabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The layout is inflated detached so the layout root is what gets returned and bound;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup records its id and breaks to the single throw; the return is reached
        // only when all four views are present.
        missingId: {
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView tvCoins = ViewBindings.findChildViewById(rootView, R.id.tv_coins);
            if (tvCoins == null) {
                id = R.id.tv_coins;
                break missingId;
            }
            // The view is fetched as a plain View because it only serves as input to
            // ToolbarBinding.bind below.
            View iTabLayout = ViewBindings.findChildViewById(rootView, R.id.i_tab_layout);
            if (iTabLayout == null) {
                id = R.id.i_tab_layout;
                break missingId;
            }
            // This runs before view_pager is checked, so any exception from ToolbarBinding.bind
            // surfaces ahead of a missing view_pager error.
            ToolbarBinding binding_iTabLayout = ToolbarBinding.bind(iTabLayout);
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }
            return new FragmentShopBinding((LinearLayout) rootView, toolbar, tvCoins, binding_iTabLayout, viewPager);
        }
        // If tv_coins and view_pager are both absent, the message names tv_coins, since it is
        // checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
