/*
 * Binds the item_question layout, a ConstraintLayout holding a title TextView and a content
 * TextView. inflate builds the view tree and defers to bind, which resolves both text views by ID
 * and returns a holder. If a view is not found, bind throws NullPointerException naming the first
 * missing ID.
 */
package app.ui.binding2;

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

public final class TitleDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    public TitleDetailBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvTitle,
            @NonNull TextView tvContent
    ) {
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToParent is applied only through the later addView, never by the inflater; with a
        // null parent and true, addView throws.
        View root = inflater.inflate(R.layout.item_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_title is checked before tv_content, so if both are absent the message names only
            // tv_title.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                id = R.id.tv_content;
                break missingId;
            }
            // A root other than a ConstraintLayout fails this cast with ClassCastException.
            return new TitleDetailBinding((ConstraintLayout) rootView, tvTitle, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
