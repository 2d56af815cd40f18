package reaction.repository

import android.content.Context
import com.vellazo.dating.chat.to.meet.reaction.ad.data.store.AdReactionPreferencesImpl
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the stored per-placement reaction counters (AdReactionPreferencesImpl) from the Context.
 */
class ComplaintPresenterFactory(private val context: Provider<Context>) : Factory<ReactionRepository> {
    override fun get(): ReactionRepository = AdReactionPreferencesImpl(context.get())
}
