package app.wiring

import com.vellazo.dating.chat.to.meet.App

// Builds one of two feature components on demand; the index selects which one.
class LazyInstanceProvider(private val app: App, private val index: Int) : () -> Any {
    /**
     * Only index 0 builds the first component; any other value, negative included, builds the
     * second. build() runs on every call, and nothing is cached here.
     */
    override fun invoke(): Any = when (index) {
        0 -> app.run { BlockFeatureFactory(DailyRewardLambda(app)).create() }
        else -> app.run { UserNavigationFactory(DailyRewardFeatureFactory(app)).create() }
    }
}
