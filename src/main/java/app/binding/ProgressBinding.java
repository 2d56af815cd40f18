/*
 * Gives typed access to the view_money layout, a LinearLayout root holding an add ImageButton, a
 * ProgressBar and the balance TextView kept as messageText. Unlike the bindings that inflate into
 * a parent, inflate here creates a fresh root, adds it to the parent only on request, and binds
 * that root, so getRoot returns the layout's own LinearLayout.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с прогресс баром.
 *
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final ImageButton addButton;

    @NonNull
    public final LinearLayout rootView;


    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    /**
     * The root is the layout's own root (view_money is inflated with attachToRoot false).
     */
    public ProgressBinding(
        @NonNull LinearLayout rootView, @NonNull ImageButton addButton,
        @NonNull ProgressBar progressBar,
        @NonNull TextView messageText
    ) {
        this.addButton = addButton;
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller places getRoot into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the inflater derive the root's
        // layout params from parent yet leaves attaching to the explicit addView; parent may be
        // null here.
        View root = inflater.inflate(R.layout.view_money, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ImageButton addButton = ViewBindings.findChildViewById(rootView, R.id.ib_add);
            if (addButton == null) {
                id = R.id.ib_add;
                break missingId;
            }
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pb_progress);
            if (progressBar == null) {
                id = R.id.pb_progress;
                break missingId;
            }
            TextView messageText = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
            if (messageText == null) {
                id = R.id.tv_balance;
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException even when all three IDs are found.
            return new ProgressBinding((LinearLayout) rootView, addButton, progressBar, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
