package layout.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * No root view is stored. Only the children listed here are reachable through this binding.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText etText;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageButton ibClear;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Four TextViews share a type. The constructor order tvAction, tvError, tvHeader, tvTitle must
     * match the call, since a swap still compiles.
     */
    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Each argument is stored as given, with no null check.
     */
    public SearchBinding(@NonNull AppCompatEditText etText, @NonNull Group contentGroup,
            @NonNull ImageButton ibClear, @NonNull RecyclerView rvList,
            @NonNull TextView tvAction, @NonNull TextView tvError, @NonNull TextView tvHeader,
            @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.etText = etText;
        this.contentGroup = contentGroup;
        this.ibClear = ibClear;
        this.rvList = rvList;
        this.tvAction = tvAction;
        this.tvError = tvError;
        this.tvHeader = tvHeader;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
}
