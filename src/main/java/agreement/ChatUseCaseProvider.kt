package agreement

import com.vellazo.dating.chat.to.meet.data.agreement.store.AgreementPreferences
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the agreement status over the stored agreement flag (kind 0, the only one in use).
 */
class ChatUseCaseProvider(
    private val preferencesProvider: Provider<*>,
    private val kind: Int,
) : Factory<AgreementStatus> {
    override fun get(): AgreementStatus = when (kind) {
        0 -> AgreementStatusImpl(preferencesProvider.get() as AgreementPreferences)
        else -> throw AssertionError(kind)
    }
}
