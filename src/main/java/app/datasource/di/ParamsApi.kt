/*
 * Declares a Retrofit endpoint whose suspend call fetches the prices parameter response by GET.
 */
package app.datasource.di

import com.vellazo.dating.chat.to.meet.price.internal.data.datasource.remote.model.ParamResponse
import retrofit2.http.GET

interface ParamsApi {

    @GET("/Data.svc/params?req=prices")
    suspend fun getParams(): ParamResponse
}
