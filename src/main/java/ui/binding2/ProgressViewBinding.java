/*
 * Binds the view_password_progress layout, which is inflated straight into a caller-supplied
 * parent, and exposes its ProgressBar. inflate() attaches the layout to the parent and then binds
 * against that parent, so getRoot() returns the parent itself rather than a view made by the
 * layout.
 */
package ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class ProgressViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ProgressBar progressBar;

    public ProgressViewBinding(@NonNull final View rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check throws even though the parameter is annotated @NonNull, because the
        // layout's views must be attached to a parent before they can be bound.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_password_progress, parent);
        return bind(parent);
    }

    @NonNull
    public static ProgressViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup searches beneath rootView, so the bar may sit at any depth under the
            // parent.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }
            return new ProgressViewBinding(rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
