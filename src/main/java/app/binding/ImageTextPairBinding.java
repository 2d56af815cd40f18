package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Локитная разметка с парой текста и картинки.
 *
 */
public final class ImageTextPairBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Every argument is stored in a final field, so the binding always points at the views passed
     * in and cannot be re-pointed later.
     */
    public ImageTextPairBinding(
        @NonNull View rootView,
        @NonNull ImageView iconView,
        @NonNull TextView primaryText,
        @NonNull TextView secondaryText
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
