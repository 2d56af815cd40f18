package badge

import androidx.appcompat.widget.Toolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.vellazo.dating.chat.to.meet.R

/**
 * Attaches the badge to the toolbar's notification item; posted, because the item's view exists
 * only once the toolbar has been laid out.
 */
class AttachBadgeRunnable(
    private val toolbar: Toolbar,
    private val badge: BadgeDrawable,
) : Runnable {
    override fun run() {
        BadgeUtils.attachBadgeDrawable(badge, toolbar, R.id.notification_action)
    }
}
