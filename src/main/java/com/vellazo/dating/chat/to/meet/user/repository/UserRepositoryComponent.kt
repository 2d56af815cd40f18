package com.vellazo.dating.chat.to.meet.user.repository

import app.network.bonus.BonusApi
import com.vellazo.dating.chat.to.meet.user.repository.internal.api.UserRestApi
import com.vellazo.dating.chat.to.meet.user.repository.internal.repository.EventRepositoryImpl
import com.vellazo.dating.chat.to.meet.user.repository.internal.repository.UserRepositoryImp
import event.EventRepository
import user.UserRepository
import user.UserRepositoryDependencies
import user.UserRepositoryFeatureApi

/**
 * One UserRestApi behind the user repository; the event repository reads events through it and
 * writes the counters to the settings store.
 */
class UserRepositoryComponent(dependencies: UserRepositoryDependencies) : UserRepositoryFeatureApi {
    override val userRepository: UserRepository =
        UserRepositoryImp(UserRestApi(dependencies.retrofit.create(BonusApi::class.java)))
    override val eventRepository: EventRepository =
        EventRepositoryImpl(userRepository, dependencies.settingsStore)
}
