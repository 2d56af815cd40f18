/*
 * Keeps the toolbar, the texts, the email input and the send-link button of the email confirmation
 * screen. bind casts the given view to LinearLayout and fetches each child with requireViewById,
 * which throws an IllegalArgumentException for a missing id. Unlike the NullPointerException path,
 * there is no inflate here, so the caller must supply an already inflated root.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.vellazo.dating.chat.to.meet.R

/** Views of fragment_confirm_email.xml, looked up by id from its root. */
class FragmentConfirmEmailBinding(
    private val rootView: LinearLayout,
    val toolbar: MaterialToolbar,
    val tvDescription: TextView,
    val tvInitEmail: TextView,
    val tilEmail: TextInputLayout,
    val tietEmail: TextInputEditText,
    val bSendLink: MaterialButton,
) : ViewBinding {
    /**
     * Returns the LinearLayout captured by bind.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Exposes bind as a static method to Java callers; the cast runs first, so a root of the
         * wrong type throws before any lookup.
         */
        @JvmStatic
        fun bind(view: View): FragmentConfirmEmailBinding = FragmentConfirmEmailBinding(
            view as LinearLayout,
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.tv_description),
            view.requireViewById(R.id.tv_init_email),
            view.requireViewById(R.id.til_email),
            view.requireViewById(R.id.tiet_email),
            view.requireViewById(R.id.b_send_link),
        )
    }
}
