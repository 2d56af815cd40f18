/*
 * Forwards any view click to chestView's onCloseClick callback, and does nothing when that
 * callback is null.
 */
package app.coins

import android.view.View
import com.vellazo.dating.chat.to.meet.uikit.widget.ChestView

internal class ChestViewClickListener(
    private val chestView: ChestView
) : View.OnClickListener {
    override fun onClick(view: View) {
        chestView.onCloseClick?.invoke()
    }
}
