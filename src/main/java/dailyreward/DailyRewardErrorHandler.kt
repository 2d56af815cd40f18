package dailyreward

import jr.a_2

class DailyRewardErrorHandler : (Throwable) -> Unit {

    /**
     * Being a function type, an instance fits wherever a (Throwable) -> Unit handler is expected.
     */
    override fun invoke(throwable: Throwable) {
        a_2.a.b(throwable, "Could not get reward")
    }
}
