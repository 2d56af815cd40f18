/*
 * Request body for fetching messages, in which every field is nullable and defaults to null.
 */
package chat

import com.google.gson.annotations.SerializedName

data class GetMessagesBody(
    @SerializedName("maxMessageCount")
    val maxMassageCount: Int? = null,
    @SerializedName("interlocutorId")
    val interlocutorId: String? = null,
    @SerializedName("lastId")
    val lastId: String? = null
) {
    /**
     * Takes interlocutorId first, then reorders the arguments into the primary constructor's
     * count, interlocutor, lastId order.
     */
    constructor(interlocutorId: String?, maxMassageCount: Int?, lastId: String?) : this(
        maxMassageCount, interlocutorId, lastId
    )
}
