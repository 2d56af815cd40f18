/*
 * Maps the remote-requests contract onto app services: credentials go into frontend data through a
 * use case, sendCode loads photos for the user id through the component's preferences, and
 * fetchUser wraps the user manager's load in a Result.
 */
package com.vellazo.dating.chat.to.meet.di.dependencies

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import app.di7.AppComponent
import app.profile.RemoteRequests

class RemoteRequestsImpl(
    val app: App,
    val userComponent: AppComponent
) : RemoteRequests {

    override suspend fun submitRequest(email: String?, password: String?) {
        // Update frontend data with email and password
        app.updateFrontendDataUseCase.execute(
            UpdateFrontendDataUseCase.Param(
                email = email,
                password = password
            )
        )
    }

    override suspend fun sendCode(userId: String) {
        userComponent.preferences.loadPhotos(userId)
    }

    override suspend fun fetchUser(): Result<Unit> {

        // Any throwable raised while loading the user comes back as a failure rather than being
        // thrown to the caller.
        return try {

            app.userManager.loadUser()

            Result.success(Unit)

        } catch (e: Throwable) {

            Result.failure(e)

        }

    }
}
