/*
 * Writes a message's send time into a TextView and puts the tinted read-status icon at its end.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Locale

object MessageTimeFormatter {
    /**
     * The h:mm pattern is a 12-hour clock with no AM/PM marker, so 14:05 shows as 2:05.
     */
    val timeFormat = SimpleDateFormat("h:mm", Locale.US)

    fun bindTime(view: TextView, item: MessageItem.MessageUi) {
        var iconDrawable: Drawable? = null
        item.readStatusIcon?.let {
            val context = view.context
            // mutate keeps the tint from reaching other users of the same drawable. With no
            // readStatusIcon the end drawable stays null, which clears one left on a recycled
            // view.
            iconDrawable = ContextCompat.getDrawable(context, it)?.mutate()
            iconDrawable?.setTint(ContextCompat.getColor(context, item.readStatusIconColor))
        }
        view.text = timeFormat.format(item.message.sendDate)
        view.isVisible = item.isTimeVisible
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null)
    }
}
