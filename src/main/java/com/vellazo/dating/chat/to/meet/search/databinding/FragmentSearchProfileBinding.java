/*
 * Builds a typed holder for the search-profile screen's views. inflate loads the layout without
 * attaching it, adds it to a parent only on request, and then passes the root to bind. bind looks
 * up the toolbar, the avatar image, the money view and the profile pager by id, in that order. It
 * then returns a binding holding all four, or throws naming the first id it could not find. The
 * final fields are set once, so a binding reflects the view tree only as it was at bind time.
 */
package com.vellazo.dating.chat.to.meet.search.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_search_profile.xml, looked up by id from its root.
 */
public final class FragmentSearchProfileBinding implements ViewBinding {
    /**
     * This is the same object getRoot returns; bind casts the root to LinearLayout, so a layout
     * whose root has another type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final MoneyView mvMoney;

    @NonNull
    public final ViewPager2 vpProfiles;

    public FragmentSearchProfileBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull ImageView ivAvatar,
            @NonNull MoneyView mvMoney, @NonNull ViewPager2 vpProfiles) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivAvatar = ivAvatar;
        this.mvMoney = mvMoney;
        this.vpProfiles = vpProfiles;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not resolved against a container, and
        // the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The layout is always inflated detached, so the returned View is the layout root itself
        // and can go to bind; when attachToParent is true, parent must be non-null for the addView
        // call.
        View root = inflater.inflate(R.layout.fragment_search_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchProfileBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup record its id and jump to one shared throw;
        // only a run in which all lookups succeed reaches the return.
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
            ViewPager2 vpProfiles = ViewBindings.findChildViewById(rootView, R.id.vp_profiles);
            if (vpProfiles == null) {
                id = R.id.vp_profiles;
                break missingId;
            }
            return new FragmentSearchProfileBinding((LinearLayout) rootView, toolbar, ivAvatar, mvMoney, vpProfiles);
        }
        // Only the first missing id is reported. If both toolbar and iv_avatar are absent, the
        // message names toolbar, because it is checked first. getResourceName returns the full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
