/*
 * Posts an account registration as a form-encoded request to reg.aspx and returns the response
 * body as a String.
 */
package account.remote

import com.vellazo.dating.chat.to.meet.authorization.repository.model.GenderResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountRegistrationService {

    @POST("reg.aspx")
    @FormUrlEncoded
    suspend fun registerAccount(
        @Field("e") email: String,
        @Field("g") gender: GenderResponse,
        @Field("p") password: String,
        @Field("a") age: Int,
        @Field("c") c: String,
        @Field("aid") aid: String,
        @Field("rf") rf: String,
        @Field("areferrer") areferrer: String?,
    ): String
}
