package badge

import androidx.appcompat.widget.Toolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.vellazo.dating.chat.to.meet.R

/**
 * Anchors the notifications badge to the toolbar's notification item; posted so the toolbar has
 * laid out its menu first.
 */
class ToolbarBadgeRunnable(
    private val toolbar: Toolbar,
    private val badge: BadgeDrawable,
) : Runnable {
    override fun run() {
        BadgeUtils.attachBadgeDrawable(badge, toolbar, R.id.m_notification)
    }
}
