/*
 * Component that injects dependencies into ConfirmEmailFragment and VelmeZoFragment, with a
 * separate inject method for each fragment type.
 */
package app.confirmemail.di

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.VelmeZoFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment

interface ConfirmEmailComponent : BaseComponent {
    fun injectConfirmEmail(fragment: ConfirmEmailFragment)
    fun injectVelmeZo(confirmFragment: VelmeZoFragment)
}
