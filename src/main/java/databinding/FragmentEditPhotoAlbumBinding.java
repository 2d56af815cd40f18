/*
 * Binds the edit photo album layout: a LinearLayout root holding a toolbar, an image counter text
 * and a ViewPager2. Both inflate overloads end in bind. bind finds the three children by id, casts
 * the root, and throws a NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class FragmentEditPhotoAlbumBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvImageCount;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 vpAlbum;

    /**
     * The toolbar comes first here. All three parameters are distinct library view types, so a
     * misordered call fails to compile.
     */
    public FragmentEditPhotoAlbumBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView tvImageCount, @NonNull ViewPager2 vpAlbum) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvImageCount = tvImageCount;
        this.vpAlbum = vpAlbum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The parent is passed only for its layout parameters. Attaching is left false here and
        // done by hand below, so bind always gets the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.fragment_edit_photo_album, parent, false);
        // When attachToParent is true, parent must not be null because addView is called on it.
        // The one-argument inflate passes null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditPhotoAlbumBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView tvImageCount = ViewBindings.findChildViewById(rootView, R.id.tv_image_count);
            if (tvImageCount == null) {
                id = R.id.tv_image_count;
                break missingId;
            }
            ViewPager2 vpAlbum = ViewBindings.findChildViewById(rootView, R.id.vp_album);
            if (vpAlbum == null) {
                id = R.id.vp_album;
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentEditPhotoAlbumBinding((LinearLayout) rootView, toolbar, tvImageCount, vpAlbum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups run toolbar, tv_image_count, vp_album, so if the last two are both missing, the
        // message names only tv_image_count.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
