/*
 * View binding for the text pair layout: a LinearLayout root with two required TextView children.
 */
package app.ui.binding;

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

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Stores the views without checks; bind() is the path that confirms they exist.
     */
    public TextPairBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflation uses parent only for layout params; attachment is a separate addView that runs
        // only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.text_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // first_text is searched before second_text, so a layout missing both reports
            // first_text; if only second_text is missing, the first lookup's result is discarded.
            TextView firstText = ViewBindings.findChildViewById(rootView, R.id.first_text);
            if (firstText == null) {
                id = R.id.first_text;
                break missingId;
            }
            TextView secondText = ViewBindings.findChildViewById(rootView, R.id.second_text);
            if (secondText == null) {
                id = R.id.second_text;
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new TextPairBinding((LinearLayout) rootView, firstText, secondText);
        }
        // The numeric id becomes a resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
