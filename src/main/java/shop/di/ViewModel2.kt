/*
 * Declares the injection entry points of the shop feature: one method per fragment type, on top of
 * BaseComponent, so each fragment is passed to the method for its exact class.
 */
package shop.di

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.addcoin.AddCoinFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin.EarnCoinFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.reminder.ReminderFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment

/**
 * The shop component: injects the shop screen and its four pager pages.
 */
interface ViewModel2 : BaseComponent {
    /**
     * Each method takes one concrete fragment class; there is no generic inject(Fragment).
     */
    fun injectAddCoinFragment(fragment: AddCoinFragment)
    fun injectConfirmFragment(fragment: ConfirmFragment)
    fun injectEarnCoinFragment(fragment: EarnCoinFragment)
    fun injectReminderFragment(fragment: ReminderFragment)
    fun injectShopFragment(fragment: ShopFragment)
}
