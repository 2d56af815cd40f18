package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Локитная разметка с кнопкой и текстом.
 *
 */
public final class ImageButtonTextBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Only the root view and the title text are exposed as fields; both are final and set once.
     */
    public ImageButtonTextBinding(
        @NonNull View rootView,
        @NonNull ImageButton imageButton,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

}
