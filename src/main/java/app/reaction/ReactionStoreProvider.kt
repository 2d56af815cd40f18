/*
 * Single Kotlin object owning a LazyComponentHolder for ReactionComponent, built by
 * ChestComponentBuilder; the typealias below gives it a second name.
 */
package app.reaction

import app.chest.di.ChestComponentBuilder
import app.component.LazyComponentHolder

object ReactionStoreProvider {

    val factory = LazyComponentHolder<ReactionComponent, ReactionDependencies, ReactionComponent>(
        ChestComponentBuilder(2)
    )

    /**
     * Casts the holder's result, so a null or non-ReactionComponent value throws; get only
     * delegates here.
     */
    fun getComponent(): ReactionComponent = factory.getComponent() as ReactionComponent

    fun get(): ReactionComponent = getComponent()
}

/** The wiring's name for this holder. */
typealias ReactionComponentHolder = ReactionStoreProvider
