package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioPairBinding implements ViewBinding {
    @NonNull
    public final MaterialRadioButton firstRadioButton;
    @NonNull
    public final MaterialRadioButton secondRadioButton;

    /**
     * Both parameters are MaterialRadioButtons, so swapping them still compiles and changes which
     * one is first.
     */
    public RadioPairBinding(@NonNull MaterialRadioButton firstRadioButton, @NonNull MaterialRadioButton secondRadioButton) {
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
    }
}
