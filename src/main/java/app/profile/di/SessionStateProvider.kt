package app.profile.di

import kotlinx.coroutines.flow.StateFlow

/**
 * The "logged in" state: pushes are registered and shown only while it is true.
 */
interface SessionStateProvider {
    val stateFlow: StateFlow<Boolean>
}
