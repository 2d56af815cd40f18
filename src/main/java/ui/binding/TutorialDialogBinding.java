package ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class TutorialDialogBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * Arguments bind by position, and both images share a type. Swapping the last two silently
     * swaps firstImage and secondImage.
     */
    public TutorialDialogBinding(
            @NonNull MaterialButton materialButton,
            @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull ImageView view,
            @NonNull ImageView imageView) {
        button = materialButton;
        progressIndicator = circularProgressIndicator;
        firstImage = view;
        secondImage = imageView;
    }
}
