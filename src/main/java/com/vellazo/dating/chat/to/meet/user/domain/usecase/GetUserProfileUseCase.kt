package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.entity.User

class GetUserProfileUseCase() {

    suspend fun execute(): User {
        return TODO()
    }

}
