package auth

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Stand-in for Facebook's Graph server (no network here): the Graph request "me" answers the account of its access
 * token, with the e-mail as the Facebook stand-ins read it from a token "facebook:<email>".
 */
@Implements(GraphRequest::class)
class FacebookGraphStandIn {
    @RealObject
    private lateinit var request: GraphRequest

    @Implementation
    fun executeAndWait(): GraphResponse {
        val token = request.accessToken?.token.orEmpty()
        val me = JSONObject().put("id", request.accessToken?.userId)
        token.substringAfter("facebook:", "").takeIf { '@' in it }?.let { me.put("email", it) }
        return GraphResponse(request, null, me.toString(), me)
    }
}
