/*
 * Binds the tr_fragment_log layout, a ScrollView root holding one TextView. inflate builds the
 * tree and passes it to bind, which fails unless that TextView is found under the root.
 */
package databinding;

import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of tr_fragment_log.xml, looked up by id from its root.
 */
public final class TrFragmentLogBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView tvLog;

    public TrFragmentLogBinding(@NonNull ScrollView rootView, @NonNull TextView tvLog) {
        this.rootView = rootView;
        this.tvLog = tvLog;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TrFragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrFragmentLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Attach stays false in the inflater call so the parent only supplies layout params.
        // Adding the root by hand below needs a non-null parent.
        View root = inflater.inflate(R.layout.tr_fragment_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrFragmentLogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Without tvLog, id is recorded and the block is left, leading to a
            // NullPointerException that names the id's resource. The success path casts the root
            // to ScrollView, which throws ClassCastException for any other root type.
            TextView tvLog = ViewBindings.findChildViewById(rootView, R.id.tvLog);
            if (tvLog == null) {
                id = R.id.tvLog;
                break missingId;
            }
            return new TrFragmentLogBinding((ScrollView) rootView, tvLog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
