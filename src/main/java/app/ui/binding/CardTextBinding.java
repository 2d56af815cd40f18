package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * root is declared below this constructor. As a final field it must still be assigned here,
     * and it is.
     */
    public CardTextBinding(@NonNull ConstraintLayout root, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    @NonNull
    public final ConstraintLayout root;
}
