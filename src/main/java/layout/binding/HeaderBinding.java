package layout.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a LinearLayout, so ivGift and tvText sit in a single row or column.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvText;

    public HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvText = tvText;
    }
}
