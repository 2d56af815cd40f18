package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Локитная разметка с текстом и разделителем.
 *
 */
public final class TextWithDividerBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View dividerView;

    /**
     * The divider is typed as a plain View, so any view subclass fits; all three references are
     * final.
     */
    public TextWithDividerBinding(
        @NonNull View rootView,
        @NonNull TextView textView,
        @NonNull View dividerView
    ) {
        this.rootView = rootView;
        this.textView = textView;
        this.dividerView = dividerView;
    }

}
