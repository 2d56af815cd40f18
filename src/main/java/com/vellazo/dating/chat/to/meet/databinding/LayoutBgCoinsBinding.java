/*
 * Binds the layout_bg_coins layout, a FrameLayout wrapping the tv_coin text, to typed fields.
 * Inflating produces the tree and bind checks it. bind can also wrap a tree that already sits
 * inside another layout, as long as its root is a FrameLayout with a tv_coin descendant. Without
 * tv_coin, bind throws a NullPointerException carrying the id's resource name.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * The included coin badge (v_bg_coins) of fragment_delete_account.xml.
 */
public final class LayoutBgCoinsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvCoin;

    public LayoutBgCoinsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCoin) {
        this.rootView = rootView;
        this.tvCoin = tvCoin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBgCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is not attached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBgCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bg_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBgCoinsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            TextView tvCoin = ViewBindings.findChildViewById(rootView, R.id.tv_coin);
            if (tvCoin == null) {
                id = R.id.tv_coin;
                break missingId;
            }
            // Reached only when tv_coin was found; a root of another type fails this cast.
            return new LayoutBgCoinsBinding((FrameLayout) rootView, tvCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
