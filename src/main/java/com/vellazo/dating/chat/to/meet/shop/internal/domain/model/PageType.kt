package com.vellazo.dating.chat.to.meet.shop.internal.domain.model

import androidx.annotation.StringRes
import com.vellazo.dating.chat.to.meet.R

/**
 * The shop's pager pages; ShopPagerAdapter opens the page by ordinal, so the order is fixed.
 */
enum class PageType(@StringRes val titleRes: Int) {
    CONFIRM(R.string.shop_tab_confirm),
    REMINDER(R.string.shop_tab_reminder),
    EARN_COIN(R.string.shop_tab_earn_coin),
    ADD_COIN(R.string.shop_tab_add_coin),
}
