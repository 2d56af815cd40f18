package com.vellazo.dating.chat.to.meet.chat.domain.model

import androidx.annotation.StringRes
import com.vellazo.dating.chat.to.meet.R

/**
 * The gift pages in pager order: position 0 is the premium page (GiftPagerAdapter), then the
 * default one.
 */
enum class PageType(@StringRes val title: Int) {
    PREMIUM(R.string.gift_page_premium),
    DEFAULT(R.string.gift_page_default),
}
