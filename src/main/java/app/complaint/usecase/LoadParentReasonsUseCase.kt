/*
 * Returns every ParentReason constant in declaration order. It takes no input and runs on the
 * Default dispatcher.
 */
package app.complaint.usecase

import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.Dispatchers

class LoadParentReasonsUseCase : UseCase<Unit, List<ParentReason>>() {

    override val dispatcher = Dispatchers.Default

    override suspend fun execute(parameters: Unit): List<ParentReason> {
        return ParentReason.values().toList()
    }
}
