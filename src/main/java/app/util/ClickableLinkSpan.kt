/*
 * A text span that runs a callback on tap and only sets underlining; because super is not called,
 * the text color stays unchanged.
 */
package app.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val onClick: () -> Unit) : ClickableSpan() {

    private val underlined = true

    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underlined
    }
}
