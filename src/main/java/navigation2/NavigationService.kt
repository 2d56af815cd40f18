/*
 * Retrofit endpoint that posts a DataBody to Data.svc/nav and expects no response body.
 */
package navigation2

import app.body.DataBody
import retrofit2.http.Body
import retrofit2.http.POST

interface NavigationService {

    @POST("Data.svc/nav")
    suspend fun postNavigation(@Body body: DataBody)
}
