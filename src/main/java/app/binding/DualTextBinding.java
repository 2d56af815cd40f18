package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Локитная разметка с двумя текстами.
 *
 */
public final class DualTextBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The texts are stored in argument order, so swapping the two arguments swaps which text each
     * field reaches.
     */
    public DualTextBinding(
        @NonNull View rootView,
        @NonNull TextView firstText,
        @NonNull TextView secondText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
