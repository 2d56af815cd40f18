/*
 * Binds activity_main to typed references, including a nested ProgressBinding for the included
 * splash layout. inflate passes the root to bind. bind looks up each child by id in constructor
 * order and binds the include as soon as its container is found. It throws a NullPointerException
 * naming the first missing id. The root is not looked up; it is cast from the passed view to
 * FrameLayout.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.vellazo.dating.chat.to.meet.uikit.widget.PresentCoinView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ToastStackView;
import app.ui.binding2.ProgressBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds non-null references to the views of one layout, rooted at rootLayout.
 */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * One of three FrameLayout fields, with rootLayout and flAdBanner; nothing in the type tells
     * them apart.
     */
    @NonNull
    public final FrameLayout navHostMain;

    @NonNull
    public final FrameLayout flAdBanner;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final PresentCoinView presentCoinView;

    @NonNull
    public final ToastStackView tsvToast;

    /**
     * Declared as a plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View vAdDivider;

    /**
     * The type comes from the Facebook Shimmer library. A view with this id of another class fails
     * with a ClassCastException at lookup.
     */
    @NonNull
    public final ShimmerFrameLayout flShimmer;

    /**
     * Binding for an included progress layout. Its views are reached through iSplash, not
     * through fields here.
     */
    @NonNull
    public final ProgressBinding iSplash;

    /**
     * Arguments arrive in a different order from the field declarations, and several share a type
     * (three FrameLayouts). Swapped arguments still compile, so match them by name.
     */
    public ActivityMainBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ConstraintLayout clContent,
            @NonNull FrameLayout navHostMain,
            @NonNull ShimmerFrameLayout flShimmer,
            @NonNull ProgressBinding iSplash,
            @NonNull PresentCoinView presentCoinView,
            @NonNull FrameLayout flAdBanner,
            @NonNull ToastStackView tsvToast,
            @NonNull View vAdDivider
    ) {
        this.rootLayout = rootLayout;
        this.clContent = clContent;
        this.navHostMain = navHostMain;
        this.flShimmer = flShimmer;
        this.iSplash = iSplash;
        this.presentCoinView = presentCoinView;
        this.flAdBanner = flAdBanner;
        this.tsvToast = tsvToast;
        this.vAdDivider = vAdDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // rootLayout is the inflated root itself, never a child found by id.
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding whose root the caller must place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params. With attachToParent true
        // and a null parent, addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup sets id and breaks out. Success returns from inside the block, so the
        // code after it runs only for a missing view.
        missingId: {
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
            if (clContent == null) {
                id = R.id.cl_content;
                break missingId;
            }
            FrameLayout navHostMain = ViewBindings.findChildViewById(rootView, R.id.nav_host_main);
            if (navHostMain == null) {
                id = R.id.nav_host_main;
                break missingId;
            }
            ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, R.id.fl_shimmer);
            if (flShimmer == null) {
                id = R.id.fl_shimmer;
                break missingId;
            }
            // Found as a plain View because the class keeps the include only through its own
            // binding, not as a view field.
            View iSplash = ViewBindings.findChildViewById(rootView, R.id.i_splash);
            if (iSplash == null) {
                id = R.id.i_splash;
                break missingId;
            }
            // The include is bound before the remaining lookups, so its binding is built even if a
            // later id turns out to be missing.
            ProgressBinding binding_iSplash = ProgressBinding.bind(iSplash);
            PresentCoinView presentCoinView = ViewBindings.findChildViewById(rootView, R.id.present_coin_view);
            if (presentCoinView == null) {
                id = R.id.present_coin_view;
                break missingId;
            }
            FrameLayout flAdBanner = ViewBindings.findChildViewById(rootView, R.id.fl_ad_banner);
            if (flAdBanner == null) {
                id = R.id.fl_ad_banner;
                break missingId;
            }
            ToastStackView tsvToast = ViewBindings.findChildViewById(rootView, R.id.tsv_toast);
            if (tsvToast == null) {
                id = R.id.tsv_toast;
                break missingId;
            }
            View vAdDivider = ViewBindings.findChildViewById(rootView, R.id.v_ad_divider);
            if (vAdDivider == null) {
                id = R.id.v_ad_divider;
                break missingId;
            }
            // The argument order matches the constructor, which differs from the order the fields
            // are declared in.
            return new ActivityMainBinding((FrameLayout) rootView, clContent, navHostMain, flShimmer, binding_iSplash, presentCoinView, flAdBanner, tsvToast, vAdDivider);
        }
        // The resource name shows which id was missing, for example one that ends in
        // "id/tsv_toast".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
