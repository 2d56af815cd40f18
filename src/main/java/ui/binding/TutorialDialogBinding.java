/*
 * Binds the tutorial dialog layout to typed view references: a button, a circular progress
 * indicator and two images under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up each required child by id. It fails with an exception naming the first id it cannot
 * find, so a layout missing any of the four views can never yield a partial binding.
 */
package ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.widget.LinearLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class TutorialDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;


    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    public TutorialDialogBinding(
            @NonNull LinearLayout rootView, @NonNull MaterialButton materialButton,
            @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull ImageView view,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        button = materialButton;
        progressIndicator = circularProgressIndicator;
        firstImage = view;
        secondImage = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflates without attaching so that bind receives the inflated root itself, then attaches
        // by hand; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialDialogBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup records its id and breaks out to the error path, so
        // the lookup order decides which missing id gets reported.
        missingId: {
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, R.id.b_get);
            if (materialButton == null) {
                id = R.id.b_get;
                break missingId;
            }
            CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, R.id.cpi_progress);
            if (circularProgressIndicator == null) {
                id = R.id.cpi_progress;
                break missingId;
            }
            ImageView view = ViewBindings.findChildViewById(rootView, R.id.iv_first);
            if (view == null) {
                id = R.id.iv_first;
                break missingId;
            }
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_second);
            if (imageView == null) {
                id = R.id.iv_second;
                break missingId;
            }
            // The cast requires the bound root to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            return new TutorialDialogBinding((LinearLayout) rootView, materialButton, circularProgressIndicator, view, imageView);
        }
        // Turns the numeric id into its resource name so the exception message shows a readable
        // view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
