/*
 * Binds fragment_hot to typed fields: a ConstraintLayout root with a card stack, an ErrorView, an
 * avatar image, a MoneyView and a toolbar. The inflate overloads build the tree and pass it to
 * bind. bind resolves five ids in a fixed order and returns a binding only when every lookup
 * succeeds; otherwise it throws, naming the first id not found. The fields point into the view
 * tree the binding was built from, so each binding is tied to that one tree.
 */
package com.vellazo.dating.chat.to.meet.hot.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import com.yuyakaido.android.cardstackview.CardStackView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds the five views of the card stack screen. All fields are non-null and final, fixed once the
 * constructor returns.
 */
public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;


  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ErrorView evError;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MoneyView mvMoney;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes views that already exist; it only stores them and adds no listeners or state.
   */
  public FragmentHotBinding(@NonNull ConstraintLayout rootView, @NonNull CardStackView cardStackView, @NonNull ErrorView evError,
      @NonNull ImageView ivAvatar, @NonNull MoneyView mvMoney,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.evError = evError;
    this.ivAvatar = ivAvatar;
    this.mvMoney = mvMoney;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form without a parent: no layout params come from a container and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      // addView runs after inflation, so the root is already in the parent when bind checks its
      // children; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is card_stack_view, ev_error, iv_avatar, mv_money, toolbar; if both ev_error
    // and toolbar are absent, the exception names ev_error.
    missingId: {
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, R.id.card_stack_view);
      if (cardStackView == null) {
        id = R.id.card_stack_view;
        break missingId;
      }
      ErrorView evError = ViewBindings.findChildViewById(rootView, R.id.ev_error);
      if (evError == null) {
        id = R.id.ev_error;
        break missingId;
      }
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }
      MoneyView mvMoney = ViewBindings.findChildViewById(rootView, R.id.mv_money);
      if (mvMoney == null) {
        id = R.id.mv_money;
        break missingId;
      }
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      return new FragmentHotBinding((ConstraintLayout) rootView, cardStackView, evError, ivAvatar, mvMoney, toolbar);
    }
    // Uses the full resource name in the message, so the error reads "Missing required view with
    // ID: <package>:id/toolbar" when the toolbar is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
