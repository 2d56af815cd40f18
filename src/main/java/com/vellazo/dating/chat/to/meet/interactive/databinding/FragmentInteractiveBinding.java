/*
 * Binds fragment_interactive: a LinearLayout root over a toolbar, an avatar ImageView, a MoneyView
 * and the rv_interactive RecyclerView. Callers either inflate, which creates the tree and forwards
 * it, or call bind on a view they already have; both paths end in the same checks. bind fills the
 * four fields only if all ids resolve under the root, so a returned binding never carries a null
 * view.
 */
package com.vellazo.dating.chat.to.meet.interactive.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_interactive.xml, looked up by id from its root.
 */
public final class FragmentInteractiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final MoneyView mvMoney;

    @NonNull
    public final RecyclerView rvInteractive;

    public FragmentInteractiveBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull ImageView ivAvatar,
            @NonNull MoneyView mvMoney, @NonNull RecyclerView rvInteractive) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivAvatar = ivAvatar;
        this.mvMoney = mvMoney;
        this.rvInteractive = rvInteractive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root has no
        // parent and no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // With attachToRoot true, inflate would return parent instead of the layout root, so
        // attaching is done by addView below and bind still receives the root.
        View root = inflater.inflate(R.layout.fragment_interactive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInteractiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The toolbar is checked first; if it is absent, the exception names toolbar and none
            // of the other three ids is searched.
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
            RecyclerView rvInteractive = ViewBindings.findChildViewById(rootView, R.id.rv_interactive);
            if (rvInteractive == null) {
                id = R.id.rv_interactive;
                break missingId;
            }
            // The root is cast to LinearLayout; a layout with another root type throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentInteractiveBinding((LinearLayout) rootView, toolbar, ivAvatar, mvMoney, rvInteractive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
