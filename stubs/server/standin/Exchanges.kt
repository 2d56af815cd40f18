/*
 * Stand-in (test side): small helpers the stand-in servers use to read requests (query, form, JSON body,
 * cookies) and write answers (JSON, text, bytes, status) on com.sun.net.httpserver exchanges.
 */
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

internal val standInGson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** One request as the stand-ins see it: path, query, body and cookies read once. */
internal class Call(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.rawPath
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
    val body: ByteArray = exchange.requestBody.use { it.readBytes() }
    val text: String get() = String(body, Charsets.UTF_8)
    val form: Map<String, String> by lazy { parseForm(text) }
    val cookies: Map<String, String> = exchange.requestHeaders["Cookie"].orEmpty()
        .flatMap { it.split(';') }
        .mapNotNull { part -> part.trim().split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] } }
        .toMap()

    /** The JSON body as an object; an empty or broken body reads as an empty object. */
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
            ?: JsonObject()
    }

    fun respond(status: Int, bytes: ByteArray, contentType: String, headers: Map<String, String> = emptyMap()) {
        exchange.responseHeaders.add("Content-Type", contentType)
        headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        if (bytes.isEmpty()) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    fun json(value: Any?, status: Int = 200) =
        respond(status, standInGson.toJson(value).toByteArray(), "application/json; charset=utf-8")

    fun text(value: String, status: Int = 200, headers: Map<String, String> = emptyMap()) =
        respond(status, value.toByteArray(), "text/plain; charset=utf-8", headers)

    fun empty(status: Int = 200) = respond(status, ByteArray(0), "application/json; charset=utf-8")
}

internal fun parseForm(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
        val parts = pair.split('=', limit = 2)
        decode(parts[0]) to decode(parts.getOrElse(1) { "" })
    }

private fun decode(value: String): String = URLDecoder.decode(value, Charsets.UTF_8)

/** A JSON object from pairs; values go through Gson (nulls kept). */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (key, value) -> add(key, if (value is JsonElement) value else standInGson.toJsonTree(value)) }
}

internal fun JsonObject.string(key: String): String? =
    get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.bool(key: String): Boolean? =
    get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asBoolean }.getOrNull() }
