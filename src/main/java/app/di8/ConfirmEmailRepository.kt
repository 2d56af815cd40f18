/*
 * Tracks e-mail confirmation: observe a Flow of ConfirmEmailData for one ConfirmType, set an
 * address's confirmed flag, or reset.
 */
package app.di8

import chest.model.ConfirmEmailData
import com.vellazo.dating.chat.to.meet.confirmemailrepository.api.ConfirmType
import kotlinx.coroutines.flow.Flow

interface ConfirmEmailRepository {
    fun observeConfirmation(confirmType: ConfirmType): Flow<ConfirmEmailData>
    fun updateConfirmState(email: String, confirmed: Boolean): Unit?
    fun reset()
}
