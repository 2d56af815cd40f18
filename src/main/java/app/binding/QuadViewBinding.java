package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Локитная разметка с четырьмя вью.
 *
 */
public final class QuadViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    @NonNull
    public final View fourthView;

    /**
     * Four plain View references are stored in argument order; with no narrower types, the
     * compiler cannot catch swapped arguments.
     */
    public QuadViewBinding(
        @NonNull View rootView,
        @NonNull View secondView,
        @NonNull View thirdView,
        @NonNull View fourthView
    ) {
        this.rootView = rootView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

}
