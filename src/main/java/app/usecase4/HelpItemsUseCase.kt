/*
 * Builds the static help list on the Default dispatcher: nine Questions in order one to nine, each
 * pairing a question string resource with an answer string resource. Each execute makes new random
 * UUID ids, so ids are unique within one list but differ between calls and can't match items
 * across calls.
 */
package app.usecase4

import app.quiz.model.Question
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class HelpItemsUseCase : UseCase<Unit, List<Question>>() {
    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Default

    /**
     * The Unit parameter is ignored, and each call returns a new list, so a caller may keep or
     * modify it.
     */
    override suspend fun execute(parameters: Unit): List<Question> {
        val list = ArrayList<Question>()
        // randomUUID gives a type 4 UUID, and its string form becomes the question's id.
        val str1 = java.util.UUID.randomUUID().toString()
        list.add(Question(str1, R.string.help_question1_msg, R.string.help_answer1_msg))
        val str2 = java.util.UUID.randomUUID().toString()
        list.add(Question(str2, R.string.help_question2_msg, R.string.help_answer2_msg))
        val str3 = java.util.UUID.randomUUID().toString()
        list.add(Question(str3, R.string.help_question3_msg, R.string.help_answer3_msg))
        val str4 = java.util.UUID.randomUUID().toString()
        list.add(Question(str4, R.string.help_question4_msg, R.string.help_answer4_msg))
        val str5 = java.util.UUID.randomUUID().toString()
        list.add(Question(str5, R.string.help_question5_msg, R.string.help_answer5_msg))
        val str6 = java.util.UUID.randomUUID().toString()
        list.add(Question(str6, R.string.help_question6_msg, R.string.help_answer6_msg))
        val str7 = java.util.UUID.randomUUID().toString()
        list.add(Question(str7, R.string.help_question7_msg, R.string.help_answer7_msg))
        val str8 = java.util.UUID.randomUUID().toString()
        list.add(Question(str8, R.string.help_question8_msg, R.string.help_answer8_msg))
        val str9 = java.util.UUID.randomUUID().toString()
        list.add(Question(str9, R.string.help_question9_msg, R.string.help_answer9_msg))
        return list
    }
}
