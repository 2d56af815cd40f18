package com.vellazo.dating.chat.to.meet.notification.domain.usecase.model

import androidx.annotation.StringRes
import com.vellazo.dating.chat.to.meet.R

/**
 * The notification pager's pages in tab order (NotificationPagerAdapter opens the page by ordinal):
 * who liked me, my visitors, mutual likes, profiles I liked. Passed to NotificationTabFragment as an argument.
 */
enum class PageType(@StringRes val titleRes: Int) {
    LIKED(R.string.notification_tab_liked),
    FAVOURITE(R.string.notification_tab_visitors),
    MATCHES(R.string.notification_tab_matches),
    DISLIKED(R.string.notification_tab_i_liked),
}
