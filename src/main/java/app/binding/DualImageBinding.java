package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Локитная разметка с двумя картинками.
 *
 */
public final class DualImageBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * The images are stored in argument order, so swapping the two arguments swaps which image
     * each field reaches.
     */
    public DualImageBinding(
        @NonNull View rootView,
        @NonNull ImageView firstImage,
        @NonNull ImageView secondImage
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
