/*
 * Binds a photo item: a FrameLayout root holding a photo ImageView and an UploadBlockView from the
 * app's widget kit. Inflation follows one path: inflate without attaching, add the root to the
 * parent only if asked, then bind. bind finds iv_photo and ubv_block by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of item_photo.xml, looked up by id from its root.
 */
public final class ItemPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final UploadBlockView ubvBlock;

    public ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPhoto,
            @NonNull UploadBlockView ubvBlock) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ubvBlock = ubvBlock;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is passed, so attachToParent has to stay false on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_photo, parent, false);
        // A non-null parent is required when attaching, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_photo);
            if (ivPhoto == null) {
                id = R.id.iv_photo;
                break missingId;
            }
            UploadBlockView ubvBlock = ViewBindings.findChildViewById(rootView, R.id.ubv_block);
            if (ubvBlock == null) {
                id = R.id.ubv_block;
                break missingId;
            }
            // Both lookups passed; the cast needs the root to be a FrameLayout.
            return new ItemPhotoBinding((FrameLayout) rootView, ivPhoto, ubvBlock);
        }
        // For example, with ubv_block absent, iv_photo is found first, id becomes R.id.ubv_block,
        // and the message gives that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
