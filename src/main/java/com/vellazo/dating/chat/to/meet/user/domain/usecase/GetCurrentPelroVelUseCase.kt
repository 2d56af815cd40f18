package com.vellazo.dating.chat.to.meet.user.domain.usecase

class GetCurrentPelroVelUseCase() {

    suspend fun execute(): Pair<Int, Int> {
        return TODO()
    }

}
