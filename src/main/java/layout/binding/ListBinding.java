/*
 * Wraps the list layout, whose root is itself a RecyclerView. There are no child views to look up,
 * so bind only null-checks and casts the view it receives.
 */
package layout.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.vellazo.dating.chat.to.meet.R;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public ListBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so the RecyclerView itself is returned and then cast by bind.
        View root = inflater.inflate(R.layout.list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Runtime check behind the @NonNull contract; a non-null root that is not a RecyclerView
        // fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ListBinding((RecyclerView) rootView);
    }
}
