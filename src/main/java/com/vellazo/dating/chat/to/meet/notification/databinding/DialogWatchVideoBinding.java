/*
 * Keeps typed references to the views of the dialog_watch_video layout. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up each required child by id and
 * throws, naming the first absent one, or else builds a holder whose fields are set once and whose
 * getRoot returns the LinearLayout root.
 */
package com.vellazo.dating.chat.to.meet.notification.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of dialog_watch_video.xml, looked up by id from its root.
 */
public final class DialogWatchVideoBinding implements ViewBinding {
    /**
     * Not looked up by id: bind casts the view it was given, so a root that is not a LinearLayout
     * throws ClassCastException there.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final FrameLayout flWatchNow;

    @NonNull
    public final TextView tvWatchNowText;

    @NonNull
    public final MaterialButton bAdd;

    /**
     * Stores the arguments without checking them; the non-null fields rely on bind, which calls
     * this only after every lookup has succeeded.
     */
    public DialogWatchVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClose,
            @NonNull TextView tvMoney, @NonNull TextView tvMessage,
            @NonNull FrameLayout flWatchNow, @NonNull TextView tvWatchNowText,
            @NonNull MaterialButton bAdd) {
        this.rootView = rootView;
        this.ibClose = ibClose;
        this.tvMoney = tvMoney;
        this.tvMessage = tvMessage;
        this.flWatchNow = flWatchNow;
        this.tvWatchNowText = tvWatchNowText;
        this.bAdd = bAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result stays detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout params
        // without attaching. Attaching is left to addView below, so attachToParent true with a
        // null parent fails on that call.
        View root = inflater.inflate(R.layout.dialog_watch_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWatchVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a jump. Each failed lookup records its id and breaks out to
        // the throw below, so only the first absent view, in the order ib_close through b_add, is
        // reported.
        missingId: {
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, R.id.ib_close);
            if (ibClose == null) {
                id = R.id.ib_close;
                break missingId;
            }
            TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
            if (tvMoney == null) {
                id = R.id.tv_money;
                break missingId;
            }
            TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (tvMessage == null) {
                id = R.id.tv_message;
                break missingId;
            }
            FrameLayout flWatchNow = ViewBindings.findChildViewById(rootView, R.id.fl_watch_now);
            if (flWatchNow == null) {
                id = R.id.fl_watch_now;
                break missingId;
            }
            TextView tvWatchNowText = ViewBindings.findChildViewById(rootView, R.id.tv_watch_now_text);
            if (tvWatchNowText == null) {
                id = R.id.tv_watch_now_text;
                break missingId;
            }
            MaterialButton bAdd = ViewBindings.findChildViewById(rootView, R.id.b_add);
            if (bAdd == null) {
                id = R.id.b_add;
                break missingId;
            }
            return new DialogWatchVideoBinding((LinearLayout) rootView, ibClose, tvMoney, tvMessage, flWatchNow, tvWatchNowText, bAdd);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message names
        // the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
