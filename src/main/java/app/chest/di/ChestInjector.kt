/*
 * Adds chest fragment injection on top of the ChestManager exposure.
 */
package app.chest.di

import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestFragment

interface ChestInjector : ChestDependencies {
    fun injectChest(param: ChestFragment)
}
