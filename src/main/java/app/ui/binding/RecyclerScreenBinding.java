package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The RecyclerView comes before the toolbar, as in RecyclerPageBinding. Both arguments are
     * required non-null.
     */
    public RecyclerScreenBinding(@NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
