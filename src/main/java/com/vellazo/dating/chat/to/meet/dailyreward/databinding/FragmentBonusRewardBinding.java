/*
 * Binds the fragment_bonus_reward layout to typed view references. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each required child by id in a fixed order,
 * then either builds the binding or throws a NullPointerException that names the first id it could
 * not find. Only the button, the toolbar and the watch-now text are kept as fields; g_end,
 * g_start, iv_logo, tv_more_coins and tv_title are checked for presence and then dropped.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_bonus_reward.xml, looked up by id from its root.
 */
public final class FragmentBonusRewardBinding implements ViewBinding {
    /**
     * The layout's root itself, returned by getRoot. bind gets it by casting the passed view, not
     * by lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bGetReward;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvWatchNow;

    public FragmentBonusRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton bGetReward, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvWatchNow) {
        this.rootView = rootView;
        this.bGetReward = bGetReward;
        this.toolbar = toolbar;
        this.tvWatchNow = tvWatchNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBonusRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller has to add getRoot() to a view tree
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBonusRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The parent is passed only so the root gets its layout params, and attaching is left to
        // the next step. With attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.fragment_bonus_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBonusRewardBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup stores its id and breaks out of this labeled block. Success returns
        // from inside the block, so the code after it runs only after such a break.
        missingId: {
            MaterialButton bGetReward = ViewBindings.findChildViewById(rootView, R.id.b_get_reward);
            if (bGetReward == null) {
                id = R.id.b_get_reward;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView tvWatchNow = ViewBindings.findChildViewById(rootView, R.id.tv_watch_now);
            if (tvWatchNow == null) {
                id = R.id.tv_watch_now;
                break missingId;
            }
            // From here on the checks only require each view to exist; the view is not kept, yet
            // removing or renaming any of these ids still makes bind throw.
            if (ViewBindings.findChildViewById(rootView, R.id.g_end) == null) {
                id = R.id.g_end;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.g_start) == null) {
                id = R.id.g_start;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.iv_logo) == null) {
                id = R.id.iv_logo;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_more_coins) == null) {
                id = R.id.tv_more_coins;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_title) == null) {
                id = R.id.tv_title;
                break missingId;
            }
            // A root that is not a ConstraintLayout fails here with a ClassCastException.
            return new FragmentBonusRewardBinding((ConstraintLayout) rootView, bGetReward, toolbar, tvWatchNow);
        }
        // getResourceName returns the full "package:type/entry" name, so a missing toolbar is
        // reported with "id/toolbar" after its package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
