/*
 * Binds one language list item, made of the layout's FrameLayout root and its single radio button;
 * inflate() creates it from item_language and bind() finds the button by id.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of item_language.xml, looked up by id from its root.
 */
public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RadioButton rbLanguage;

    public ItemLanguageBinding(@NonNull FrameLayout rootView, @NonNull RadioButton rbLanguage) {
        this.rootView = rootView;
        this.rbLanguage = rbLanguage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflated detached, using the parent only for layout params; a true attachToParent then
        // adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required view; if it is absent, its id is kept and the block is
            // left for the error below.
            RadioButton rbLanguage = ViewBindings.findChildViewById(rootView, R.id.rb_language);
            if (rbLanguage == null) {
                id = R.id.rb_language;
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemLanguageBinding((FrameLayout) rootView, rbLanguage);
        }
        // Reports the id by its resource name, ending in id/rb_language, inside a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
