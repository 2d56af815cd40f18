package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Both parameters are TextViews, so argument order alone decides which becomes firstText.
     */
    public TextPairBinding(@NonNull TextView firstText, @NonNull TextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
