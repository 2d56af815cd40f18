/*
 * View binding for the card text layout: holds a ConstraintLayout root with title and content text
 * views, and refuses to bind when either is missing.
 */
package app.ui.binding;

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

public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;

    public CardTextBinding(@NonNull ConstraintLayout root, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }
    /**
     * Declared after the constructor, but still a final field the constructor must assign.
     */
    @NonNull
    public final ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflates detached with parent used for layout params; adding to parent happens only on
        // request, so a null parent is accepted unless attachToParent is true.
        View root = inflater.inflate(R.layout.card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_title is checked before tv_content, so when both are missing the exception names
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
            // Casting to ConstraintLayout assumes the card_text root type; a different root throws
            // ClassCastException.
            return new CardTextBinding((ConstraintLayout) rootView, tvTitle, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
