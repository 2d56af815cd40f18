package layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

import shared.ToolbarBinding;

/**
 * No rootView field is kept. toolbar is a nested binding rather than a view, so its views are
 * reached through it.
 */
public final class WalletBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnPayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final MoneyView money;

    @NonNull
    public final MaterialToolbar tbBottom;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final ViewPager2 vpPager;

    /**
     * All six references are stored unchanged, with no null check of their own.
     */
    public WalletBinding(@NonNull MaterialButton btnPayout,
            @NonNull ToolbarBinding toolbar, @NonNull MoneyView money,
            @NonNull MaterialToolbar tbBottom, @NonNull View viewDivider,
            @NonNull ViewPager2 vpPager) {
        this.btnPayout = btnPayout;
        this.toolbar = toolbar;
        this.money = money;
        this.tbBottom = tbBottom;
        this.viewDivider = viewDivider;
        this.vpPager = vpPager;
    }
}
