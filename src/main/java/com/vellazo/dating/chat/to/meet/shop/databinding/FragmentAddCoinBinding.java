/*
 * Builds a typed holder for the add-coin screen, which binds a clickable-looking frame and a
 * watch-now text. inflate loads the layout detached, adds it to a parent only on request, and
 * calls bind. bind finds fl_get and then tv_watch_now_text, returning the binding or throwing with
 * the first id that is absent.
 */
package com.vellazo.dating.chat.to.meet.shop.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Views of fragment_add_coin.xml, looked up by id from its root.
 */
public final class FragmentAddCoinBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout with a different root type fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flGet;

    @NonNull
    public final TextView tvWatchNowText;

    public FragmentAddCoinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGet,
            @NonNull TextView tvWatchNowText) {
        this.rootView = rootView;
        this.flGet = flGet;
        this.tvWatchNowText = tvWatchNowText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The layout is always inflated detached so that the root View is returned; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_add_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddCoinBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup stores its id and breaks to the shared throw; only when both views are
        // found does the block return.
        missingId: {
            FrameLayout flGet = ViewBindings.findChildViewById(rootView, R.id.fl_get);
            if (flGet == null) {
                id = R.id.fl_get;
                break missingId;
            }
            TextView tvWatchNowText = ViewBindings.findChildViewById(rootView, R.id.tv_watch_now_text);
            if (tvWatchNowText == null) {
                id = R.id.tv_watch_now_text;
                break missingId;
            }
            return new FragmentAddCoinBinding((LinearLayout) rootView, flGet, tvWatchNowText);
        }
        // With both views missing, only fl_get is named, because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
