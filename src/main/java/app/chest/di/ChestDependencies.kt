/*
 * The chest component exposes its ChestManager to other components.
 */
package app.chest.di

import app.chest.ChestManager
import app.component.BaseComponent

interface ChestDependencies : BaseComponent {
    fun getChestRepository(): ChestManager
}
