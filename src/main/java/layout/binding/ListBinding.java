package layout.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The RecyclerView is itself the root. No child views are held.
 */
public final class ListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public ListBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }
}
