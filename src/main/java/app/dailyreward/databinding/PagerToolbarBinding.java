/*
 * Wraps the pager_toolbar layout in typed view references. inflate builds the view tree detached,
 * adds it to the parent only when asked, then hands it to bind. bind looks up each required child
 * by ID and throws at the first one that is absent. The tab container child is itself bound with
 * ToolbarBinding.bind, so its inner views are reached through tabLayoutContainer.
 */
package app.dailyreward.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import layout.ToolbarBinding;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class PagerToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding tabLayoutContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  public PagerToolbarBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding tabLayoutContainer,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root rather than the
    // parent; when attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.pager_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this labeled block; only a complete set
    // of views reaches the return, so falling past the block always means a view was missing.
    missingId: {
      View tabLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.i_tab_layout);
      if (tabLayoutContainer == null) {
        id = R.id.i_tab_layout;
        break missingId;
      }
      // The nested binding is built before the toolbar is looked up, so any failure inside
      // ToolbarBinding.bind surfaces before the toolbar, title and pager are checked.
      ToolbarBinding binding_tabLayoutContainer = ToolbarBinding.bind(tabLayoutContainer);
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; another root type fails here with
      // ClassCastException.
      return new PagerToolbarBinding((LinearLayout) rootView, binding_tabLayoutContainer, toolbar, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name rather than the number, so a missing
    // title is reported by its id/title_text entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
