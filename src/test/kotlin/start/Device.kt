package start

import com.google.gson.JsonParser
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A user of another device on the stand-in: registers (or, when the e-mail is taken, signs in) with a cookie jar of
 * its own, then calls data.svc as that device's app would.
 */
open class Device(private val backendUrl: String, val email: String, gender: Int = 1, age: Int = 35) {
    private val jar = mutableListOf<Cookie>()
    private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) { jar += cookies }
        override fun loadForRequest(url: HttpUrl) = jar
    }).build()

    init {
        val form = FormBody.Builder().add("e", email).add("p", "secret1").add("g", "$gender").add("a", "$age").build()
        val login = call(Request.Builder().url("${backendUrl}reg.aspx").post(form).build()).takeIf { it.startsWith("http") }
            ?: JsonParser.parseString(call(Request.Builder().url("${backendUrl}Api.svc/getLoginToken?login=$email&pass=secret1").build()))
                .asJsonObject["url"].asString
        call(Request.Builder().url(login).build())
    }

    /** Posts [json] to data.svc/[endpoint]; the server's answer. */
    fun post(endpoint: String, json: String) = call(Request.Builder().url("${backendUrl}data.svc/$endpoint")
        .post(json.toRequestBody("application/json".toMediaType())).build())

    /** A GET of data.svc/[endpointAndQuery]; the server's answer. */
    fun get(endpointAndQuery: String) = call(Request.Builder().url("${backendUrl}data.svc/$endpointAndQuery").build())

    private fun call(request: Request) = client.newCall(request).execute().use { it.body!!.string() }
}
