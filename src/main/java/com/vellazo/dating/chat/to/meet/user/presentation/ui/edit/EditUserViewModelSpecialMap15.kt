/*
 * Formats the age range from the user's edit data as "min-max" and emits one label for each user
 * value from the state flow.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class EditUserViewModelSpecialMap15 (
    private val source: StateFlow<User?>,
):Flow<String?>{
    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        source.collect(
            object : FlowCollector<User?>{
                override suspend fun emit(value: User?) {
                    // A null user or null edit data emits null. Ages 18 and 35 give "18-35", and
                    // the bounds are printed in stored order without checks.
                    collector.emit(
                        value?.userEditData?.let {
                            "${it.lookingForMinAge}-${it.lookingForMaxAge}"
                        }
                    )
                }
            }
        )
    }
}
