package app.ui.binding2;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {

    @NonNull
    public final RadioButton firstOption;

    @NonNull
    public final RadioButton secondOption;

    public RadioGroupBinding(
            @NonNull RadioButton firstOption,
            @NonNull RadioButton secondOption
    ) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    /**
     * The first radio button doubles as root. secondOption is held separately, and getRoot never
     * returns it.
     */
    @NonNull
    @Override
    public RadioButton getRoot() {
        return firstOption;
    }
}
