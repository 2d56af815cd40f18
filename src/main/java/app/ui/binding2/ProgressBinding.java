/*
 * Binds the layout_splash layout. inflate creates its root and bind locates the lpi_progress
 * indicator beneath it, returning a holder for both or throwing if the indicator is absent.
 */
package app.ui.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Nested inside ActivityMainBinding as iSplash. getRoot returns the LinearLayout, and
 * the indicator is reached through lpiProgress.
 */
public final class ProgressBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearProgressIndicator lpiProgress;

    public ProgressBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearProgressIndicator lpiProgress
    ) {
        this.rootLayout = rootLayout;
        this.lpiProgress = lpiProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and no attachment, leaving the caller
        // to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // False is always passed to the inflater, and the optional attach happens through addView
        // afterwards; a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.layout_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearProgressIndicator lpiProgress = ViewBindings.findChildViewById(rootView, R.id.lpi_progress);
            // When the lookup returns null, the ID is kept so the code after the block can show
            // its resource name via getResourceName.
            if (lpiProgress == null) {
                id = R.id.lpi_progress;
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ProgressBinding((LinearLayout) rootView, lpiProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
