/*
 * Keeps one lazy holder of the push worker injector; the holder builds it by passing the profile
 * feature dependencies to PushWorkerComponent.
 */
package push

import app.component.LazyComponentHolder
import app.profile.di.ProfileFeatureDependencies
import app.push.di.PushWorkerComponent
import app.push.di.PushWorkerInjector

object PushComponents {
    val holder = LazyComponentHolder<PushWorkerInjector, ProfileFeatureDependencies, PushWorkerInjector> {
        PushWorkerComponent(it)
    }

    // The component, built on first use (see LazyComponentHolder).
    fun get() = holder.getComponent()
}
