/*
 * Row model for QuestionAdapter: the question, whether its content is shown, and the title tap
 * action.
 */
package app.ui.adapter

import app.quiz.model.Question

data class QuestionItem(
    val question: Question,
    val isExpanded: Boolean,
    val onTitleClicked: () -> Unit
)
