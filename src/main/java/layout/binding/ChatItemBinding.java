/*
 * Binds one chat list row. inflate builds the chat_item tree without attaching it and adds it to
 * parent only when asked. bind looks up the image, name, message, your-turn text and favorite
 * button below the root and wraps them, together with the root, in a ChatItemBinding. If any of
 * these views is absent, bind stops with a NullPointerException that names it.
 */
package layout.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of chat_item.xml, looked up by id from its root.
 */
public final class ChatItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvYourTurn;

    @NonNull
    public final ImageButton ibFavorite;

    public ChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvName, @NonNull TextView tvMessage, @NonNull TextView tvYourTurn,
            @NonNull ImageButton ibFavorite) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvMessage = tvMessage;
        this.tvYourTurn = tvYourTurn;
        this.ibFavorite = ibFavorite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // the row is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the row's root and not parent.
        // Attaching is done by addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.chat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. If several views are absent, only
        // the first one, such as iv_image, is reported.
        missingId: {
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
            TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (tvMessage == null) {
                id = R.id.tv_message;
                break missingId;
            }
            TextView tvYourTurn = ViewBindings.findChildViewById(rootView, R.id.tv_your_turn);
            if (tvYourTurn == null) {
                id = R.id.tv_your_turn;
                break missingId;
            }
            ImageButton ibFavorite = ViewBindings.findChildViewById(rootView, R.id.ib_favorite);
            if (ibFavorite == null) {
                id = R.id.ib_favorite;
                break missingId;
            }
            // This is reached only when all five lookups succeed. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new ChatItemBinding((ConstraintLayout) rootView, ivImage, tvName, tvMessage, tvYourTurn, ibFavorite);
        }
        // Only a failed lookup gets here, with id set to that view's id; the exception carries its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
