/*
 * Gives typed access to the title and message TextViews of the view_toast layout. inflate attaches
 * the layout to a supplied parent and binds that parent; bind finds tv_title and tv_message
 * beneath the root and throws with the first absent ID's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с двумя текстами.
 *
 */
public final class DualTextBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public DualTextBinding(
        @NonNull View rootView,
        @NonNull TextView firstText,
        @NonNull TextView secondText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DualTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejected explicitly because parent is both where the views go and what bind searches;
        // null would leave nothing to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_toast, parent);
        return bind(parent);
    }

    @NonNull
    public static DualTextBinding bind(@NonNull View rootView) {
        int id;
        // tv_title is looked up first, so a root lacking both text views reports tv_title.
        missingId: {
            TextView firstText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (firstText == null) {
                id = R.id.tv_title;
                break missingId;
            }
            TextView secondText = ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (secondText == null) {
                id = R.id.tv_message;
                break missingId;
            }
            return new DualTextBinding(rootView, firstText, secondText);
        }
        // getResourceName uses the root's Resources, so the message names the ID as declared in
        // resources rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
