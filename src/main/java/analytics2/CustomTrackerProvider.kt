package analytics2

import com.vellazo.dating.chat.to.meet.analytics.internal.domain.usecase.TrackUseCase
import com.vellazo.dating.chat.to.meet.analytics.internal.tracker.CustomTracker
import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

/** The analytics graph's custom tracker (kind 0): a new CustomTracker over the context and TrackUseCase. */
class CustomTrackerProvider(
    private val contextProvider: Provider<Context>,
    private val trackUseCaseProvider: Provider<TrackUseCase>,
    private val kind: Int,
) : Factory<CustomTracker> {
    override fun get(): CustomTracker = CustomTracker(contextProvider.get(), trackUseCaseProvider.get())
}
