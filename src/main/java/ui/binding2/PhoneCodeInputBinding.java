package ui.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView;

/**
 * Holds the views of the code entry screen. All five references are final and set once in the
 * constructor.
 */
public final class PhoneCodeInputBinding implements ViewBinding {
    @NonNull
    public final AppCompatAutoCompleteTextView codeInput;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final DotView dotIndicator;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final TextInputLayout inputLayout;

    public PhoneCodeInputBinding(@NonNull final AppCompatAutoCompleteTextView codeInput, @NonNull MaterialButton submitButton, @NonNull DotView dotIndicator, @NonNull LinearProgressIndicator progressIndicator, @NonNull TextInputLayout inputLayout) {
        this.codeInput = codeInput;
        this.submitButton = submitButton;
        this.dotIndicator = dotIndicator;
        this.progressIndicator = progressIndicator;
        this.inputLayout = inputLayout;
    }

    /**
     * getRoot() yields the code input field, not a parent layout. The other four views are
     * reachable only through their fields.
     */
    @NonNull
    @Override
    public AppCompatAutoCompleteTextView getRoot() {
        return codeInput;
    }

}
