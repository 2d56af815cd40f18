/*
 * Binds fragment_daily_reward to typed references for its eight looked-up children plus the root
 * LinearLayout. inflate passes the inflated root to bind. bind checks the ids in field order, from
 * toolbar to b_get_reward, and throws a NullPointerException that names the first one missing, so
 * when several are missing only the earliest is reported. Every checked view is also stored in a
 * field.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_daily_reward.xml, looked up by id from its root.
 */
public final class FragmentDailyRewardBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the passed view to LinearLayout, so a root of any other type
     * fails there.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialToolbar subToolbar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final MoneyView mvMoney;

    @NonNull
    public final TextView tvLogo;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout clDays;

    @NonNull
    public final MaterialButton bGetReward;

    /**
     * toolbar and subToolbar share a type, and so do ivAvatar and ivIcon. A call with either pair
     * swapped still compiles, so match the arguments by name.
     */
    public FragmentDailyRewardBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialToolbar subToolbar,
            @NonNull ImageView ivAvatar, @NonNull MoneyView mvMoney, @NonNull TextView tvLogo,
            @NonNull ImageView ivIcon, @NonNull ConstraintLayout clDays,
            @NonNull MaterialButton bGetReward) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.subToolbar = subToolbar;
        this.ivAvatar = ivAvatar;
        this.mvMoney = mvMoney;
        this.tvLogo = tvLogo;
        this.ivIcon = ivIcon;
        this.clDays = clDays;
        this.bGetReward = bGetReward;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding; the caller places getRoot() in a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflated without attaching, so the parent only lends layout params. With attachToParent
        // true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.fragment_daily_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyRewardBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup records its id and breaks out here. Reaching the code after the block
        // always means a view is missing.
        missingId: {
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            MaterialToolbar subToolbar = ViewBindings.findChildViewById(rootView, R.id.sub_toolbar);
            if (subToolbar == null) {
                id = R.id.sub_toolbar;
                break missingId;
            }
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar == null) {
                id = R.id.iv_avatar;
                break missingId;
            }
            // The lookup is typed by the assignment, so a view with this id that is not a
            // MoneyView fails with a ClassCastException rather than the missing-id error.
            MoneyView mvMoney = ViewBindings.findChildViewById(rootView, R.id.mv_money);
            if (mvMoney == null) {
                id = R.id.mv_money;
                break missingId;
            }
            TextView tvLogo = ViewBindings.findChildViewById(rootView, R.id.tv_logo);
            if (tvLogo == null) {
                id = R.id.tv_logo;
                break missingId;
            }
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            ConstraintLayout clDays = ViewBindings.findChildViewById(rootView, R.id.cl_days);
            if (clDays == null) {
                id = R.id.cl_days;
                break missingId;
            }
            MaterialButton bGetReward = ViewBindings.findChildViewById(rootView, R.id.b_get_reward);
            if (bGetReward == null) {
                id = R.id.b_get_reward;
                break missingId;
            }
            // The arguments follow the constructor's parameter order exactly, which here also
            // matches the field order.
            return new FragmentDailyRewardBinding((LinearLayout) rootView, toolbar, subToolbar, ivAvatar, mvMoney, tvLogo, ivIcon, clDays, bGetReward);
        }
        // For example, a missing cl_days gives a message that ends in "id/cl_days".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
