/*
 * Builds the rows of a safety-center screen from items loaded once, blocking, while the view model
 * is built. Each item row is expanded when its key is in a shared list of selected keys, and
 * clicking its title toggles that key so the row list is emitted again.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.safety

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import model.SafetyItem
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import safety.SafetyItem as ViewItem
import app.di.usecase.ConstantService

class SafetyCenterViewModel(
    private val getSafetyDataUseCase: ConstantService
) : BaseViewModel() {
    val actions = Channel<SafetyCenterFragmentEvents>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val events = actions.receiveAsFlow()
    private val selectedKeys = MutableStateFlow<List<String>>(emptyList())

    private val safetyItems = MutableStateFlow(
        runBlocking {
            getSafetyDataUseCase.invoke(Unit)

        }
    )

    /**
     * Each change of selected keys rebuilds the whole row list.
     */
    val uiItems = safetyItems.flatMapLatest { items ->
        selectedKeys.map { selected ->
            items.map { item ->
                when (item) {
                    is SafetyItem.Header -> ViewItem.Header(item)
                    is SafetyItem.Item -> ViewItem.Item(
                        item = item,
                        isExpanded = selected.contains(item.key),
                        onTitleClicked = {
                            // Toggle whether this item's key is in the expanded set
                            selectedKeys.value = selectedKeys.value.toMutableList().apply {
                                // remove returns false when the key is absent, so it is added:
                                // from ["a"], clicking "a" gives [] and clicking "b" gives
                                // ["a","b"].
                                if (!remove(item.key)) add(item.key)
                            }
                        }
                    )
                }
            }
        }
    }
}
