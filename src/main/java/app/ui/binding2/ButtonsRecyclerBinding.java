package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonsRecyclerBinding implements ViewBinding {

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final View secondDivider;

    /**
     * Buttons come first, then dividers, then the list. Either same-typed pair can be swapped
     * without a compile error.
     */
    public ButtonsRecyclerBinding(
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull View firstDivider,
            @NonNull View secondDivider,
            @NonNull RecyclerView itemList
    ) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.itemList = itemList;
    }

    /**
     * The RecyclerView itself is the root. The buttons and dividers are held only as separate
     * fields.
     */
    @NonNull
    @Override
    public RecyclerView getRoot() {
        return itemList;
    }
}
