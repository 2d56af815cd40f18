/*
 * Declares the Retrofit endpoints for chat messages: fetching them, acting on them, sending them
 * and marking favorites. Each one is a suspending POST that sends its body argument and returns
 * the decoded response.
 */
package app.data.messages

import chat.FavoriteResponse
import chat.GetMessagesBody
import chat.MessageAction
import chat.MessageActionResponse
import chat.MessagesResponse
import chat.SendMessageBody
import chat.SetFavoriteBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MessagesApi {

    @POST("/Data.svc/messages/get")
    suspend fun fetchMessages(@Body body: GetMessagesBody): MessagesResponse

    @POST("/Data.svc/messages/action")
    suspend fun performMessageAction(@Body body: MessageAction): MessageActionResponse

    @POST("/Data.svc/messages/new")
    suspend fun sendMessage(@Body body: SendMessageBody): MessagesResponse

    @POST("/Data.svc/favorite")
    suspend fun addFavorite(@Body body: SetFavoriteBody): FavoriteResponse
}
