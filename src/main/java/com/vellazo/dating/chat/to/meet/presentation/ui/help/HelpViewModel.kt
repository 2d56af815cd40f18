/*
 * Backs the help screen: it loads the questions once, toggles which ones are expanded, collects
 * picked image URIs and builds the support e-mail intent. Question and image state live in state
 * flows that the screen observes as item lists. One-off actions go out through a buffered channel
 * as HelpEvents. Picking, removal and the e-mail intent all share one mutable image list.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.help

import app.ui.adapter.ImageItem
import app.ui.adapter.QuestionItem
import android.content.Intent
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
     * Buffered, so events sent before the screen collects wait in the buffer; receiveAsFlow hands
     * each event to a single collector.
     */
    internal val eventChannel = Channel<HelpEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    val searchText = MutableStateFlow<String>("")

    val hasSearchText = searchText.map { it.isNotEmpty() }

    private val selectedIds = MutableStateFlow<List<String>>(listOf())
    private val questions = MutableStateFlow<List<Question>>(emptyList())
    /**
     * Re-emits whenever the questions or the expanded ids change. Every question becomes an item
     * that is expanded when its id is in selectedIds, and clicking its title toggles that id.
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

    /**
     * Holds every picked image that has not been removed. The same list goes into the image state
     * and the e-mail intent.
     */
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

    /**
     * Until the use case returns, questions stay empty, so the screen first sees no items;
     * failures go to handleError.
     */
    init {
        launch(
            block = {
                questions.value = getQuestionsUseCase.invoke(Unit)
            },
            onError = ::handleError
        )
    }

    fun onSearchTextChanged(text: String) {
        searchText.value = text
    }

    fun onAttachImageClick() {
        eventChannel.trySend(HelpEvent.PickImage())
    }

    /** Adds the picked images (none when the picker was cancelled) and republishes the list. */
    fun onImagesPicked(uris: List<Uri>) {
        selectedImages.addAll(uris)
        imagesState.tryEmit(Wrapper(selectedImages))
    }

    /**
     * Asks the fragment to open a chooser for an e-mail to support with the description and the user's e-mail,
     * and the attached images if any.
     */
    fun onEmailClick() {
        // A missing user or profile leaves email empty.
        val email = settingStore.getUserFlow().value?.profile?.email.orEmpty()
        val description = searchText.value + "\nExampleApp email - " + email
        val intent = Intent()
        intent.action = Intent.ACTION_SENDTO
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@exampleapp.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Support for ExampleApp")
        intent.putExtra(Intent.EXTRA_TEXT, description)
        if (selectedImages.isNotEmpty()) {
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.type = "image/*"
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedImages)
        }
        eventChannel.trySend(HelpEvent.OpenIntent(Intent.createChooser(intent, null)))
    }

    /**
     * Toggles the question's id: with ids [a], clicking a leaves [] and clicking b gives [a, b].
     */
    private fun onSelectedChanged(entry: Question) {
        val curSet = selectedIds.value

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
        /**
         * Removes only the first matching URI, so a URI picked twice needs two deletions.
         */
        override fun invoke() {
            val curSet = model.selectedImages
            curSet.remove(uri)
            model.imagesState.tryEmit(Wrapper(curSet))
        }

    }
}
