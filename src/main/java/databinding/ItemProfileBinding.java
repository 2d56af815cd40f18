/*
 * Binds a profile card item: a ConstraintLayout root with an image frame and image, a name, chat
 * and like icons, and unlock and search buttons. Inflation goes through the same inflate-then-bind
 * path as the other item bindings. bind checks the seven ids in field order and throws a
 * NullPointerException with the resource name of the first one that is absent. The binding stores
 * references only and sets no text, images or listeners.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of item_profile.xml, looked up by id from its root.
 */
public final class ItemProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final MaterialButton bUnlock;

    @NonNull
    public final MaterialButton bSearch;

    /**
     * ivImage, ivChat and ivLike share one type, and so do bUnlock and bSearch, so a call that
     * swaps any of them still compiles. Keep this parameter order exactly.
     */
    public ItemProfileBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImage,
            @NonNull ImageView ivImage, @NonNull TextView tvName, @NonNull ImageView ivChat,
            @NonNull ImageView ivLike, @NonNull MaterialButton bUnlock,
            @NonNull MaterialButton bSearch) {
        this.rootView = rootView;
        this.flImage = flImage;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.ivChat = ivChat;
        this.ivLike = ivLike;
        this.bUnlock = bUnlock;
        this.bSearch = bSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The item is inflated with the parent for layout parameters but not attached, so bind
        // gets the item's own root.
        View root = inflater.inflate(R.layout.item_profile, parent, false);
        // A true attachToParent needs a non-null parent for addView. The one-argument overload
        // passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // fl_image and iv_image are each looked up from the root, not iv_image inside
            // fl_image, so each id only has to exist somewhere in this layout.
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, R.id.fl_image);
            if (flImage == null) {
                id = R.id.fl_image;
                break missingId;
            }
            ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                id = R.id.iv_image;
                break missingId;
            }
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }
            ImageView ivChat = ViewBindings.findChildViewById(rootView, R.id.iv_chat);
            if (ivChat == null) {
                id = R.id.iv_chat;
                break missingId;
            }
            ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
            if (ivLike == null) {
                id = R.id.iv_like;
                break missingId;
            }
            MaterialButton bUnlock = ViewBindings.findChildViewById(rootView, R.id.b_unlock);
            if (bUnlock == null) {
                id = R.id.b_unlock;
                break missingId;
            }
            MaterialButton bSearch = ViewBindings.findChildViewById(rootView, R.id.b_search);
            if (bSearch == null) {
                id = R.id.b_search;
                break missingId;
            }
            // All seven lookups passed; the cast requires a ConstraintLayout root.
            return new ItemProfileBinding((ConstraintLayout) rootView, flImage, ivImage, tvName, ivChat, ivLike, bUnlock, bSearch);
        }
        // For example, with b_unlock and b_search both absent, the first five lookups pass and the
        // message names b_unlock only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
