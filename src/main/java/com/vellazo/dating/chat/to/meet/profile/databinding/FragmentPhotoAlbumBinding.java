/*
 * Gives typed access to the views of the fragment_photo_album layout under a LinearLayout root.
 * Either inflate overload creates the layout and passes the root to bind. bind looks up toolbar,
 * vp_album, tv_image_count and ll_chat_now in that order and throws for the first absent one;
 * otherwise it returns a holder whose getRoot returns that root.
 */
package com.vellazo.dating.chat.to.meet.profile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_photo_album.xml, looked up by id from its root.
 */
public final class FragmentPhotoAlbumBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 vpAlbum;

    @NonNull
    public final TextView tvImageCount;

    /**
     * Typed as LinearLayout, so a view with id ll_chat_now of another class makes bind throw
     * ClassCastException at the assignment rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout llChatNow;

    public FragmentPhotoAlbumBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 vpAlbum,
            @NonNull TextView tvImageCount, @NonNull LinearLayout llChatNow) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vpAlbum = vpAlbum;
        this.tvImageCount = tvImageCount;
        this.llChatNow = llChatNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result is detached and has no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Always inflated unattached. When attaching is requested, addView does it afterwards, and
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_photo_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoAlbumBinding bind(@NonNull View rootView) {
        // Set only on a failed lookup, just before breaking out, so the code after the block
        // always has an id to report.
        int id;
        missingId: {
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            ViewPager2 vpAlbum = ViewBindings.findChildViewById(rootView, R.id.vp_album);
            if (vpAlbum == null) {
                id = R.id.vp_album;
                break missingId;
            }
            TextView tvImageCount = ViewBindings.findChildViewById(rootView, R.id.tv_image_count);
            if (tvImageCount == null) {
                id = R.id.tv_image_count;
                break missingId;
            }
            LinearLayout llChatNow = ViewBindings.findChildViewById(rootView, R.id.ll_chat_now);
            if (llChatNow == null) {
                id = R.id.ll_chat_now;
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentPhotoAlbumBinding((LinearLayout) rootView, toolbar, vpAlbum, tvImageCount, llChatNow);
        }
        // getResourceName maps the id to its package:id/name form; for example, the message ends
        // in id/vp_album when only the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
