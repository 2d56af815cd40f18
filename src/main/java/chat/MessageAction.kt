/*
 * Models read, delete and retry requests on a message as one sealed hierarchy over a
 * JSON-annotated base.
 */
package chat

import com.google.gson.annotations.SerializedName

/**
 * The base fields are private; each subclass fills interlocutorId and exactly one id, leaving the
 * other two null.
 */
sealed class MessageAction(
    @SerializedName("interlocutorId")
    private val interlocutorId: String,
    @SerializedName("readId")
    private val readId: String? = null,
    @SerializedName("deleteId")
    private val deleteId: String? = null,
    @SerializedName("retryId")
    private val retryId: String? = null
) {
    /**
     * For example, Read("u1", "m7") sets interlocutorId to u1 and readId to m7 in the base.
     */
    data class Read(val userId: String, val readId: String) :
        MessageAction(interlocutorId = userId, readId = readId)

    data class Delete(val userId: String, val deleteId: String) :
        MessageAction(interlocutorId = userId, deleteId = deleteId)

    data class Retry(val userId: String, val retryId: String) :
        MessageAction(interlocutorId = userId, retryId = retryId)
}
