/*
 * Binds the toolbar_pager layout: a LinearLayout root holding a toolbar, a title TextView and a
 * ViewPager2. inflate builds the tree detached and attaches it only on request. bind then looks up
 * the three children in order and throws for the first missing one; unlike PagerToolbarBinding, it
 * takes no tab container.
 */
package app.dailyreward.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class ToolbarPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  public ToolbarPagerBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
  public static ToolbarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout itself; addView on a null
    // parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPagerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with its ID recorded; with toolbar and view_pager both absent,
    // only toolbar is reported, as it is checked first.
    missingId: {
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
      // The root must be a LinearLayout for this cast to succeed.
      return new ToolbarPagerBinding((LinearLayout) rootView, toolbar, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the resource entry rather than its numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
