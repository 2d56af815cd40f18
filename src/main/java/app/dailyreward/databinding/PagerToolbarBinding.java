package app.dailyreward.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.databinding.ToolbarBinding;

/**
 * tabLayoutContainer is a nested binding, not a view, so its own views are reached through its
 * fields.
 */
public final class PagerToolbarBinding implements ViewBinding {
  @NonNull
  public final ToolbarBinding tabLayoutContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  public PagerToolbarBinding(@NonNull ToolbarBinding tabLayoutContainer,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPager) {
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  // No root view is kept, so the pager's parent layout stands in for it
  @Override
  @NonNull
  public View getRoot() {
    // Reads the pager's current parent on every call. It returns null while the pager is detached
    // and changes if the pager is moved to another parent.
    return (View) viewPager.getParent();
  }

}
