package com.vellazo.dating.chat.to.meet.presentation.ui.help

import app.ui.adapter.ImageItem
import app.ui.adapter.QuestionItem
import android.net.Uri
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import chest.model.Wrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.quiz.model.Question
import app.settings.SettingsStore
import app.usecase4.HelpItemsUseCase

class HelpViewModel(
    private val getQuestionsUseCase: HelpItemsUseCase,
    internal val settingStore: SettingsStore
) : BaseViewModel() {

    /**
     * Buffered so events sent with no collector attached wait; receiveAsFlow hands each event to a
     * single collector.
     */
    internal val eventChannel = Channel<HelpEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    val searchText = MutableStateFlow<String>("")

    val hasSearchText = searchText.map { it.isNotEmpty() }

    private val selectedIds = MutableStateFlow<List<String>>(listOf())
    private val questions = MutableStateFlow<List<Question>>(emptyList())
    /**
     * Recomputed when either the questions or the selection changes. Example: selection ["a"] with
     * questions a and b marks only a as selected.
     */
    val filteredQuestions = combine(questions, selectedIds) { qMap, selMap ->
        qMap.map { entry ->
            QuestionItem(
                question = entry,
                isExpanded = selMap.contains(entry.id),
                onTitleClicked = {
                    onSelectedChanged(entry)
                }
            )
        }
    }

    internal val selectedImages = ArrayList<Uri>()
    private val imagesState = MutableStateFlow<Wrapper<List<Uri>>>(Wrapper(emptyList()))

    val imageItems = imagesState.map { wrapper ->
        wrapper.value.map { uri ->
            ImageItem(
                uri = uri,
                onDeleteClicked = RemoveImageAction(this, uri)
            )
        }
    }

    val hasImages = imageItems.map { it.isNotEmpty() }

    init {
        // On failure handleError runs and questions stays empty.
        launch(
            block = {
                questions.value = getQuestionsUseCase.invoke(Unit)
            },
            onError = ::handleError
        )
    }

    private fun onSelectedChanged(entry: Question) {
        val curSet = selectedIds.value

        // Ids are added only when absent, so the list never holds duplicates.
        if (curSet.contains(entry.id)) {
            selectedIds.value = curSet - entry.id
            return
        }

        selectedIds.value = curSet + entry.id
    }

    // Drops the image from the selection and republishes the list.
    private class RemoveImageAction(
        private val model: HelpViewModel,
        private val uri: Uri
    ) : () -> Unit {
        override fun invoke() {
            val curSet = model.selectedImages
            // Removes the first matching entry; an absent uri leaves the list unchanged.
            curSet.remove(uri)
            // The same ArrayList is mutated in place and wrapped again for each emission.
            model.imagesState.tryEmit(Wrapper(curSet))
        }

    }
}
