/*
 * Binds fragment_delete_account to typed references. The v_bg_coins include is wrapped in its own
 * LayoutBgCoinsBinding. inflate passes the root to bind. bind checks the ids in constructor order,
 * binds the include as soon as its container is found, and throws a NullPointerException naming
 * the first missing id. The root is cast to LinearLayout rather than looked up.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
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
 * Views of fragment_delete_account.xml, looked up by id from its root.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * A nested binding, not a view; the include's children are reached through it.
     */
    @NonNull
    public final LayoutBgCoinsBinding vBgCoins;

    @NonNull
    public final TextView tvDescription;

    /**
     * bGet and bDeleteAccount share a type, so a constructor call with them swapped still
     * compiles.
     */
    @NonNull
    public final MaterialButton bGet;

    @NonNull
    public final MaterialButton bDeleteAccount;

    public FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull LayoutBgCoinsBinding vBgCoins,
            @NonNull TextView tvDescription, @NonNull MaterialButton bGet,
            @NonNull MaterialButton bDeleteAccount) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vBgCoins = vBgCoins;
        this.tvDescription = tvDescription;
        this.bGet = bGet;
        this.bDeleteAccount = bDeleteAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params. With attachToParent true
        // and a null parent, addView throws.
        View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup sets id and breaks out. Success returns inside, so the code after the
        // block handles only missing views.
        missingId: {
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // Looked up as a plain View because only the wrapping binding is stored.
            View vBgCoins = ViewBindings.findChildViewById(rootView, R.id.v_bg_coins);
            if (vBgCoins == null) {
                id = R.id.v_bg_coins;
                break missingId;
            }
            // Bound right after it is found, before the description and buttons are checked.
            LayoutBgCoinsBinding binding_vBgCoins = LayoutBgCoinsBinding.bind(vBgCoins);
            TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
            if (tvDescription == null) {
                id = R.id.tv_description;
                break missingId;
            }
            MaterialButton bGet = ViewBindings.findChildViewById(rootView, R.id.b_get);
            if (bGet == null) {
                id = R.id.b_get;
                break missingId;
            }
            MaterialButton bDeleteAccount = ViewBindings.findChildViewById(rootView, R.id.b_delete_account);
            if (bDeleteAccount == null) {
                id = R.id.b_delete_account;
                break missingId;
            }
            // The argument order matches the constructor and the field order.
            return new FragmentDeleteAccountBinding((LinearLayout) rootView, toolbar, binding_vBgCoins, tvDescription, bGet, bDeleteAccount);
        }
        // For example, a missing b_delete_account gives a message that ends in
        // "id/b_delete_account".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
