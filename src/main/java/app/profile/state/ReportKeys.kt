package app.profile.state

import dagger.internal.Factory

/**
 * Binding keys of the dating-elements component: ProfileStateKey builds the profile-changes
 * repository (the component wraps it in DoubleCheck, so one instance is kept per component).
 */
object ReportKeys {
    class ProfileStateKey : Factory<ProfileChangesRepository> {
        override fun get(): ProfileChangesRepository = ProfileChangesRepositoryImpl()

        companion object {
            @JvmField
            val instance = ProfileStateKey()
        }
    }
}
