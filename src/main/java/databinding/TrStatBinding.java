/*
 * Binds the tr_stat layout, a ScrollView root with one TextView, so callers reach the text without
 * their own lookup. Both inflate overloads end in bind, which can also wrap a tree inflated
 * elsewhere.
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
 * Views of tr_stat.xml, looked up by id from its root.
 */
public final class TrStatBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView tvStat;

    public TrStatBinding(@NonNull ScrollView rootView, @NonNull TextView tvStat) {
        this.rootView = rootView;
        this.tvStat = tvStat;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TrStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The parent is passed only for layout params. With attachToParent true the root is added
        // by hand, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.tr_stat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrStatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The TextView is looked up under the root. If it is absent, the resource name of its
            // id is thrown in a NullPointerException instead of building the binding.
            TextView tvStat = ViewBindings.findChildViewById(rootView, R.id.tvStat);
            if (tvStat == null) {
                id = R.id.tvStat;
                break missingId;
            }
            return new TrStatBinding((ScrollView) rootView, tvStat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
