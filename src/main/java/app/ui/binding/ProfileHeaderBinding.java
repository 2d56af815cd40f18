package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The root is a LinearLayout. headerContent holds a MenuItemsBinding object rather than a view.
 */
public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final MenuItemsBinding headerContent;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * nameText, subtitleText and statusText are adjacent TextView parameters, so swapping any two
     * of them still compiles and binds the wrong text.
     */
    public ProfileHeaderBinding(@NonNull LinearLayout root, @NonNull MenuItemsBinding headerContent, @NonNull ImageView avatar, @NonNull MaterialToolbar toolbar, @NonNull TextView nameText, @NonNull TextView subtitleText, @NonNull TextView statusText, @NonNull View divider) {
        this.root = root;
        this.headerContent = headerContent;
        this.avatar = avatar;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.divider = divider;
    }
}
