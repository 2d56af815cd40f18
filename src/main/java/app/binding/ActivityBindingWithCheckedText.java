package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Локитная разметка с картинкой.
 *
 */
public final class ActivityBindingWithCheckedText implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final CheckedTextView checkedTextView;

    @NonNull
    public final ImageView imageView_2;

    public ActivityBindingWithCheckedText(
        @NonNull View rootView,
        @NonNull CheckedTextView checkedTextView,
        @NonNull ImageView imageView_1,
        @NonNull ImageView imageView_2
    ) {
        this.rootView = rootView;
        this.checkedTextView = checkedTextView;
        this.imageView_2 = imageView_2;
    }

}
