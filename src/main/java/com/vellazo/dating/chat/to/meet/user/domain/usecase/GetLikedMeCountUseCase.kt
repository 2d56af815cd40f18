package com.vellazo.dating.chat.to.meet.user.domain.usecase

class GetLikedMeCountUseCase(
) {

    suspend fun execute(): Int {
        return TODO()
    }

}
