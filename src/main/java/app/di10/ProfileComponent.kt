package app.di10

import app.profile.DependencyProvider
import org.koin.core.KoinApplication

/**
 * The authorization flow's component: its Koin application holds the screens' view models and the
 * services they use.
 */
interface ProfileComponent : DependencyProvider {
    fun getKoinApplication(): KoinApplication
}
