package app.ui.binding2;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class SearchScreenBinding implements ViewBinding {

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Two pairs share a type: the buttons, primary first, and the lists, results before
     * suggestions. Swapped arguments compile silently.
     */
    public SearchScreenBinding(
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton,
            @NonNull EditText searchInput,
            @NonNull RecyclerView resultList,
            @NonNull RecyclerView suggestionList,
            @NonNull MaterialToolbar toolbar
    ) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.toolbar = toolbar;
    }

    /**
     * getRoot yields the toolbar. The input, buttons and both lists are reached through their
     * fields.
     */
    @NonNull
    @Override
    public MaterialToolbar getRoot() {
        return toolbar;
    }
}
