/*
 * Stand-in (test side): the app's backend. One server with in-memory state (users, sessions, photos,
 * likes and hot votes, favourites, visits, messages, coins, bonuses, reports, tokens, events). It starts
 * empty: people come in through its own registration endpoints (reg.aspx, Api.svc/RegisterByToken). Every
 * answer is computed from the request and that state; fields and error codes follow the app's Retrofit
 * interfaces and response models. Sign-in answers a one-time https:// login URL; fetching that URL sets the
 * ASP.NET_SessionId cookie; Data.svc calls without a known session answer 401 (params and refData are global
 * and answer anyone). A new user has no coins, no premium and no ad-free time; only tests change that
 * through the methods below (setPremium, setAdFreeUntil, addCoins, setPrice, registerSocialToken, ...).
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

class BackendServer {
    /** Root of the server as the app sees it, e.g. https://127.0.0.1:port/ (set when the server starts). */
    @Volatile
    var baseUrl: String = ""
        internal set

    // ---------------------------------------------------------------------------------------------
    // State

    class User internal constructor(
        val userId: String,
        val publicId: String,
        var email: String,
        var password: String?,
        var gender: Int,
        var birthDate: LocalDate,
    ) {
        var name: String = email.substringBefore('@')
        var aboutMe: String? = null
        var location: String? = null
        var relstat: String? = null
        var body: String? = null
        var sexuality: String? = null
        var lookingFor: MutableList<Int> = mutableListOf(if (gender == MALE) FEMALE else MALE)
        var lookingForMinAge: Int = 18
        var lookingForMaxAge: Int = 99
        var language: String? = null
        var frontendData: String? = null
        var emailVerified: Boolean = false
        val photos: MutableList<String> = mutableListOf()
        var avatar: String? = null
        var coins: Long = 0
        var premium: Boolean = false
        var adFreeUntilMillis: Long = 0
        var installGuid: String? = null
        var sourceId: Int? = null
        var referrer: String? = null
        var firebaseToken: String? = null
        var lastSeenMillis: Long = 0
        val iLike: MutableSet<String> = linkedSetOf()
        val iDislike: MutableSet<String> = linkedSetOf()
        val favourites: MutableSet<String> = linkedSetOf()
        val visitors: LinkedHashMap<String, Long> = linkedMapOf()
        val reported: MutableSet<String> = linkedSetOf()
        val bonuses: MutableList<Pair<String, Int>> = mutableListOf()
        val pushClicks: MutableList<String> = mutableListOf()
        val navigation: MutableList<String> = mutableListOf()
        internal val events: MutableList<JsonObject> = mutableListOf()

        val age: Int get() = ChronoUnit.YEARS.between(birthDate, LocalDate.now()).toInt()
    }

    class Message internal constructor(
        val id: Long,
        val from: String,
        val to: String,
        val type: String,
        val text: String,
        val sentMillis: Long,
    ) {
        var hidden: Boolean = false
        var readMillis: Long = 0
        var pulledMillis: Long = 0
        val deletedFor: MutableSet<String> = mutableSetOf()
    }

    class Report internal constructor(val from: String, val publicId: String, val reportType: Int, val message: String?)

    private val lock = Any()
    private val users = LinkedHashMap<String, User>()          // by userId
    private val sessions = HashMap<String, String>()            // ASP.NET_SessionId -> userId
    private val loginKeys = HashMap<String, String>()           // one-time login key -> userId
    private val socialTokens = HashMap<String, String>()        // social id token -> e-mail
    private val photoFiles = HashMap<String, ByteArray>()       // "userId/photoId" -> JPEG bytes
    private val messages = mutableListOf<Message>()
    private val reports = mutableListOf<Report>()
    private val recoveryRequests = mutableListOf<String>()
    private val pushClicksWithoutSession = mutableListOf<String>()
    private val ids = AtomicLong(100000)
    private val prices = LinkedHashMap(DEFAULT_PRICES)
    private val failing = mutableSetOf<String>()
    private var frontParams: JsonObject = defaultFrontParams()
    private var clockOffsetMillis = 0L

    // ---------------------------------------------------------------------------------------------
    // Methods for tests (the only way premium, ad-free time and coins change outside the app's calls)

    fun user(email: String): User? = synchronized(lock) { findByEmail(email) }
    fun users(): List<User> = synchronized(lock) { users.values.toList() }
    fun setPremium(email: String, premium: Boolean) = synchronized(lock) { requireUser(email).premium = premium }
    fun setAdFreeUntil(email: String, epochMillis: Long) =
        synchronized(lock) { requireUser(email).adFreeUntilMillis = epochMillis }
    fun addCoins(email: String, coins: Long) = synchronized(lock) { requireUser(email).coins += coins }
    fun setPrice(id: String, amount: Int) = synchronized(lock) { prices[id] = amount }
    fun setFrontParams(params: JsonObject) = synchronized(lock) { frontParams = params.deepCopy() }
    /** Moves the server's clock (TimestampUtc) ahead, as if that much time had passed. */
    fun advanceClock(millis: Long) = synchronized(lock) { clockOffsetMillis += millis }
    /** Ties a social sign-in token to an e-mail, as the social provider would. */
    fun registerSocialToken(token: String, email: String) = synchronized(lock) { socialTokens[token] = email }
    /** A one-time login link of a user, as a campaign link carries it (AutoLoginUseCase signs in with it). */
    fun loginLink(email: String): String = synchronized(lock) { loginUrl(requireUser(email)) }
    fun messages(): List<Message> = synchronized(lock) { messages.toList() }
    fun reports(): List<Report> = synchronized(lock) { reports.toList() }
    fun passwordRecoveryRequests(): List<String> = synchronized(lock) { recoveryRequests.toList() }
    fun photo(userId: String, photoId: String): ByteArray? = synchronized(lock) { photoFiles["$userId/$photoId"] }
    /** The next call of the Data.svc [endpoint] (e.g. "messages/get") answers 500, as a server fault would. */
    fun failNext(endpoint: String) = synchronized(lock) { failing += endpoint.lowercase() }

    /** Forgets everything: the server is as it started. */
    fun reset() = synchronized(lock) {
        users.clear(); sessions.clear(); loginKeys.clear(); socialTokens.clear(); photoFiles.clear()
        messages.clear(); reports.clear(); recoveryRequests.clear(); pushClicksWithoutSession.clear(); failing.clear()
        prices.clear(); prices.putAll(DEFAULT_PRICES); frontParams = defaultFrontParams(); clockOffsetMillis = 0
    }

    private fun requireUser(email: String) = findByEmail(email) ?: error("No stand-in user $email")

    // ---------------------------------------------------------------------------------------------
    // Routing

    internal fun handles(path: String): Boolean {
        val p = path.lowercase()
        return p == "/reg.aspx" || p == "/autologin" || p.startsWith("/api.svc/") ||
            p.startsWith("/data.svc/") || p.startsWith("/photo/")
    }

    internal fun handle(call: Call) {
        val p = call.path.lowercase()
        synchronized(lock) {
            when {
                p == "/reg.aspx" -> register(call)
                p == "/autologin" -> autoLogin(call)
                p == "/api.svc/getlogintoken" -> loginToken(call)
                p == "/api.svc/loginbytoken" -> loginByToken(call)
                p == "/api.svc/registerbytoken" -> registerByToken(call)
                p == "/api.svc/passwordrecovery" -> passwordRecovery(call)
                p == "/api.svc/timestamputc" -> call.json((System.currentTimeMillis() + clockOffsetMillis) / 1000)
                p == "/api.svc/savepushclick" -> savePushClick(call)
                p == "/data.svc/params" -> params(call)
                p.startsWith("/data.svc/refdata/") -> refData(call, p.substringAfterLast('/'))
                p.startsWith("/photo/") -> photoFile(call)
                p.startsWith("/data.svc/") -> {
                    val me = sessionUser(call) ?: return call.text("Unauthorized", 401)
                    me.lastSeenMillis = System.currentTimeMillis()
                    if (failing.remove(p.removePrefix("/data.svc/"))) return call.text("Server error", 500)
                    data(call, p.removePrefix("/data.svc/"), me)
                }
                else -> call.text("Not found", 404)
            }
        }
    }

    private fun data(call: Call, endpoint: String, me: User) = when (endpoint) {
        "deleteaccount" -> deleteAccount(call, me)
        "getmyprofile" -> call.json(myProfile(me, call))
        "getprofile" -> getProfile(call, me)
        "getusereditdata" -> call.json(userEditData(me))
        "getusersettingseditdata" -> call.json(obj("lookingFor" to me.lookingFor.map { it.toString() }))
        "saveprofile" -> saveProfile(call, me)
        "uploadphoto" -> uploadPhoto(call, me)
        "setavatar" -> setAvatar(call, me)
        "deletephoto" -> deletePhoto(call, me)
        "getusers" -> call.json(search(call, me).map { profile(it, me) })
        "matchornot" -> call.json(search(call, me).map { hotItem(it, me) })
        "brivofen" -> hotVote(call, me)
        "like" -> like(call, me)
        "getliked" -> call.json(likedMe(me).map { profile(it, me) })
        "getilike" -> call.json(iLike(me).map { profile(it, me) })
        "getlikedmatched" -> call.json(matched(me).map { profile(it, me) })
        "getvisitors" -> call.json(visitors(me).map { profile(it, me) })
        "favorite" -> favourite(call, me)
        "messages/get" -> getMessages(call, me)
        "messages/new" -> newMessage(call, me)
        "messages/action" -> messageAction(call, me)
        "getcounters" -> call.json(obj("balance" to me.coins, "bonusBalance" to JsonArray()))
        "paidaction" -> paidAction(call, me)
        "savebonuses" -> saveBonuses(call, me)
        "getevents" -> events(call, me)
        "verifyemail" -> verifyEmail(call, me)
        "userfeedbackreport" -> report(call, me)
        "savefirebasetoken" -> { me.firebaseToken = call.query["token"]; call.empty() }
        "nav" -> { call.json.getAsJsonArray("pages")?.forEach { me.navigation += it.asString }; call.empty() }
        else -> call.text("Not found", 404)
    }

    // ---------------------------------------------------------------------------------------------
    // Sign-in and session

    private fun register(call: Call) {
        val form = call.form
        val email = form["e"].orEmpty().trim()
        val password = form["p"].orEmpty()
        val gender = genderOf(form["g"])
        val age = form["a"]?.toIntOrNull()
        val error = when {
            call.method != "POST" -> "Method not allowed"
            !isEmail(email) -> "Incorrect email"
            findByEmail(email) != null -> "User with this email already exists"
            password.length < 6 -> "Password is too short"
            gender == null -> "Incorrect gender"
            age == null || age !in 18..99 -> "Incorrect age"
            else -> null
        }
        if (error != null) return call.text(error)
        val user = newUser(email, password, gender!!, LocalDate.now().minusYears(age!!.toLong()))
        user.referrer = form["areferrer"]
        call.text(loginUrl(user))
    }

    private fun loginToken(call: Call) {
        val user = findByEmail(call.query["login"].orEmpty().trim())
        if (user == null || user.password == null || user.password != call.query["pass"]) {
            return call.json(obj("success" to false, "error" to "Incorrect login or password", "url" to null))
        }
        call.json(obj("success" to true, "error" to null, "url" to loginUrl(user)))
    }

    private fun loginByToken(call: Call) {
        val email = emailOfToken(call.json.string("idtoken"))
            ?: return call.json(tokenAnswer(null, "FBU_002", "Incorrect token"))
        val user = findByEmail(email) ?: return call.json(tokenAnswer(null, "FBU_001", "User is not registered"))
        call.json(tokenAnswer(loginUrl(user), null, null))
    }

    private fun registerByToken(call: Call) {
        val body = call.json
        val email = emailOfToken(body.string("idtoken"))
            ?: return call.json(tokenAnswer(null, "FBU_002", "Incorrect token"))
        val gender = genderOf(body.string("gender")) ?: return call.json(tokenAnswer(null, "FBU_003", "Incorrect gender"))
        val birthDate = dateOf(body.get("birthdate")) ?: return call.json(tokenAnswer(null, "FBU_004", "Incorrect birthdate"))
        val user = findByEmail(email) ?: newUser(email, null, gender, birthDate)
        call.json(tokenAnswer(loginUrl(user), null, null))
    }

    private fun tokenAnswer(url: String?, code: String?, error: String?) =
        obj("success" to (url != null), "errorCode" to code, "error" to error, "url" to url)

    private fun passwordRecovery(call: Call) {
        val email = call.query["email"].orEmpty().trim()
        if (findByEmail(email) == null) {
            return call.json(obj("success" to false, "errorText" to "User with this email was not found"))
        }
        recoveryRequests += email
        call.json(obj("success" to true, "errorText" to null))
    }

    /** The one-time login URL: fetching it sets the session cookie. */
    private fun autoLogin(call: Call) {
        val userId = call.query["k"]?.let { loginKeys.remove(it) }
        if (userId == null || userId !in users) return call.text("Link is not valid", 403)
        val session = UUID.randomUUID().toString().replace("-", "")
        sessions[session] = userId
        users.getValue(userId).lastSeenMillis = System.currentTimeMillis()
        // A JSON string, so the app's fetch reads it with a Gson or a scalars converter alike.
        call.respond(200, "\"OK\"".toByteArray(), "application/json; charset=utf-8",
            mapOf("Set-Cookie" to "$SESSION_COOKIE=$session; Path=/; HttpOnly"))
    }

    private fun loginUrl(user: User): String {
        val key = UUID.randomUUID().toString().replace("-", "")
        loginKeys[key] = user.userId
        return "${baseUrl}autologin?k=$key"
    }

    private fun sessionUser(call: Call): User? = call.cookies[SESSION_COOKIE]?.let { sessions[it] }?.let { users[it] }

    private fun deleteAccount(call: Call, me: User) {
        users.remove(me.userId)
        sessions.values.removeAll { it == me.userId }
        loginKeys.values.removeAll { it == me.userId }
        photoFiles.keys.removeAll { it.startsWith("${me.userId}/") }
        users.values.forEach { other ->
            other.iLike -= me.userId; other.iDislike -= me.userId; other.favourites -= me.userId
            other.visitors -= me.userId
        }
        call.empty()
    }

    private fun savePushClick(call: Call) {
        val id = call.query["webPushTokenId"].orEmpty()
        sessionUser(call)?.pushClicks?.add(id) ?: pushClicksWithoutSession.add(id)
        call.empty()
    }

    // ---------------------------------------------------------------------------------------------
    // Profiles

    private fun myProfile(me: User, call: Call): JsonObject {
        call.query["installGuid"]?.takeIf { it.isNotEmpty() && it != "null" }?.let { me.installGuid = it }
        call.query["sourceId"]?.toIntOrNull()?.let { me.sourceId = it }
        return profile(me, me).apply {
            addProperty("email", me.email)
            addProperty("defaultFrontendData", me.frontendData)
            addProperty("frontendData", me.frontendData)
            addProperty("birthDate", me.birthDate.atStartOfDay().format(PROFILE_DATE))
            addProperty("emailVerified", me.emailVerified)
            addProperty("premium", me.premium)
            addProperty("adFreeEndTimeMillis", me.adFreeUntilMillis)
            addProperty("balance", me.coins)
        }
    }

    /** profile.model.ProfileResponse of [user] as [viewer] sees it. */
    private fun profile(user: User, viewer: User): JsonObject = obj(
        "photoId" to user.avatar,
        "userId" to user.userId,
        "age" to user.age,
        "distance" to 0L,
        "userName" to user.name,
        "online" to isOnline(user),
        "liked" to (user.userId in viewer.iLike),
        "publicId" to user.publicId,
        "email" to null,
        "defaultFrontendData" to null,
        "frontendData" to null,
        "birthDate" to user.birthDate.atStartOfDay().format(PROFILE_DATE),
        "genderId" to user.gender.toString(),
        "emailVerified" to null,
    )

    /** ProfileInfoResponse of [user] as [viewer] sees it. */
    private fun profileInfo(user: User, viewer: User): JsonObject = obj(
        "aboutMe" to user.aboutMe,
        "age" to user.age,
        "distance" to 0L,
        "userId" to user.userId,
        "photoId" to (user.avatar ?: ""),
        "userName" to user.name,
        "online" to isOnline(user),
        "countryName" to user.location,
        "lookingForMaxAge" to user.lookingForMaxAge,
        "lookingForMinAge" to user.lookingForMinAge,
        "sexuality" to refName(SEXUALITY, user.sexuality),
        "relStatus" to refName(RELSTAT, user.relstat),
        "liked" to (user.userId in viewer.iLike),
        "publicId" to user.publicId,
        "gender" to genderText(user.gender),
        "bodyType" to refName(BODY, user.body),
        "favorite" to (user.userId in viewer.favourites),
    )

    /** GetProfileResponse / HotResponse. */
    private fun hotItem(user: User, viewer: User): JsonObject = obj(
        "errorText" to "",
        "success" to true,
        "lookingFor" to user.lookingFor.map { genderText(it) },
        "photos" to user.photos.toList(),
        "profileInfo" to profileInfo(user, viewer),
    )

    private fun getProfile(call: Call, me: User) {
        val user = byPublicId(call.query["id"])
            ?: return call.json(obj("errorText" to "User not found", "success" to false))
        if (user !== me) {
            user.visitors.remove(me.userId)
            user.visitors[me.userId] = System.currentTimeMillis()
            user.events += event("visit", me, user)
        }
        call.json(hotItem(user, me))
    }

    private fun userEditData(me: User) = obj(
        "aboutMe" to me.aboutMe,
        "location" to me.location,
        "lookingForMaxAge" to me.lookingForMaxAge,
        "lookingForMinAge" to me.lookingForMinAge,
        "gender" to me.gender.toString(),
        "age" to me.age,
        "relstat" to me.relstat,
        "body" to me.body,
        "sexuality" to me.sexuality,
    )

    private fun saveProfile(call: Call, me: User) {
        val data = call.json.getAsJsonObject("data") ?: JsonObject()
        val property = call.json.string("property")
        fun text(key: String) = data.string(key)
        fun int(key: String) = text(key)?.toIntOrNull()
        /** Sets a checked value (null when it does not pass) or answers the error. */
        fun <T> save(value: T?, error: String, set: (T) -> Unit): String? =
            if (value == null) error else { set(value); null }
        val error: String? = when (property) {
            "Login" -> save(text("login")?.trim()?.takeIf { it.isNotEmpty() }, "Incorrect name") { me.name = it }
            "AboutMe" -> save(text("aboutMe"), "Incorrect about me") { me.aboutMe = it }
            "Location" -> save(text("location"), "Incorrect location") { me.location = it }
            "GenderId" -> save(genderOf(text("gender")), "Incorrect gender") { me.gender = it }
            "BirthDate" -> save(dateOf(data.get("birthDate"))?.takeIf { ChronoUnit.YEARS.between(it, LocalDate.now()) in 18..99 },
                "Incorrect birth date") { me.birthDate = it }
            "RelationshipStatusId" -> save(refId(RELSTAT, text("relstat")), "Incorrect relationship status") { me.relstat = it }
            "BodyTypeId" -> save(refId(BODY, text("body")), "Incorrect body type") { me.body = it }
            "SexualityID" -> save(refId(SEXUALITY, text("sexuality")), "Incorrect sexuality") { me.sexuality = it }
            "LookingFor" -> save(data.getAsJsonArray("lookingFor")?.map { genderOf(it.asString) }?.takeIf { list -> list.none { it == null } },
                "Incorrect looking for") { list -> me.lookingFor = list.filterNotNull().distinct().toMutableList() }
            "LookingForMinAge" -> save(int("lookingForMinAge")?.takeIf { it in 18..me.lookingForMaxAge }, "Incorrect age") { me.lookingForMinAge = it }
            "LookingForMaxAge" -> save(int("lookingForMaxAge")?.takeIf { it in me.lookingForMinAge..99 }, "Incorrect age") { me.lookingForMaxAge = it }
            "DefaultFrontendData" -> save(text("defaultFrontendData"), "Incorrect data") { me.frontendData = it }
            "Language" -> save(text("language"), "Incorrect language") { me.language = it }
            else -> "Unknown property"
        }
        call.json(obj("errorText" to (error ?: ""), "success" to (error == null), "reload" to false))
    }

    private fun uploadPhoto(call: Call, me: User) {
        val file = call.json.string("file").orEmpty()
        val bytes = runCatching { Base64.getMimeDecoder().decode(file.substringAfter("base64,")) }.getOrNull()
        if (bytes == null || bytes.isEmpty() || ImageIO.read(ByteArrayInputStream(bytes)) == null) {
            return call.json("error")
        }
        val photoId = storePhoto(me, bytes)
        me.photos += photoId
        if (me.avatar == null) me.avatar = photoId
        call.json(photoId)
    }

    private fun storePhoto(owner: User, bytes: ByteArray): String {
        val photoId = UUID.randomUUID().toString().replace("-", "").take(16)
        photoFiles["${owner.userId}/$photoId"] = bytes
        return photoId
    }

    private fun setAvatar(call: Call, me: User) {
        val photoId = call.json.string("file")?.removeSuffix(".jpg")
        if (photoId == null || photoId !in me.photos) return call.json(obj("errorText" to "Photo not found", "success" to false), 404)
        me.avatar = photoId
        call.empty()
    }

    private fun deletePhoto(call: Call, me: User) {
        val photoId = call.json.string("file")?.removeSuffix(".jpg")
        if (photoId == null || !me.photos.remove(photoId)) return call.json("error")
        photoFiles.remove("${me.userId}/$photoId")
        if (me.avatar == photoId) me.avatar = me.photos.firstOrNull()
        call.json("success")
    }

    /** photo/{userId}/thumb|original/{photoId}.jpg */
    private fun photoFile(call: Call) {
        val parts = call.path.removePrefix("/").split('/')
        val bytes = if (parts.size == 4) photoFiles["${parts[1]}/${parts[3].removeSuffix(".jpg")}"] else null
        if (bytes == null) return call.text("Not found", 404)
        call.respond(200, if (parts[2] == "thumb") thumbnail(bytes) else bytes, "image/jpeg")
    }

    private fun thumbnail(bytes: ByteArray): ByteArray = runCatching {
        val image = ImageIO.read(ByteArrayInputStream(bytes))
        val scale = THUMB_SIZE.toDouble() / maxOf(image.width, image.height)
        if (scale >= 1) return bytes
        val thumb = BufferedImage((image.width * scale).toInt().coerceAtLeast(1), (image.height * scale).toInt().coerceAtLeast(1), BufferedImage.TYPE_INT_RGB)
        thumb.createGraphics().apply { drawImage(image, 0, 0, thumb.width, thumb.height, null); dispose() }
        ByteArrayOutputStream().also { ImageIO.write(thumb, "jpg", it) }.toByteArray()
    }.getOrDefault(bytes)

    private fun refData(call: Call, kind: String) {
        val table = REF_DATA[kind] ?: return call.text("Not found", 404)
        call.json(obj(kind to table.map { (id, name) -> obj("id" to id, "name" to name) }))
    }

    private fun params(call: Call) = when (call.query["req"]) {
        "prices" -> call.json(obj("prices" to prices.map { (id, amount) -> obj("id" to id, "amount" to amount) }))
        "frontParams" -> call.json(obj("frontParams" to frontParams))
        else -> call.text("Unknown params", 400)
    }

    // ---------------------------------------------------------------------------------------------
    // People

    /**
     * getusers / matchOrNot: the others that fit the filters (not the ones I reported), in registration
     * order, paged by offset and count. Voted ones stay in, so pages keep their places; "liked" tells the app.
     */
    private fun search(call: Call, me: User): List<User> {
        val q = call.query
        val men = q["men"].toBoolean()
        val women = q["women"].toBoolean()
        val minAge = q["minAge"]?.toIntOrNull() ?: 18
        val maxAge = q["maxAge"]?.toIntOrNull() ?: 99
        val count = q["count"]?.toIntOrNull() ?: 20
        val offset = q["offset"]?.toIntOrNull() ?: 0
        return users.values.asSequence()
            .filter { it !== me && it.userId !in me.reported }
            .filter { (men && it.gender == MALE) || (women && it.gender == FEMALE) }
            .filter { it.age in minAge..maxAge }
            .filter { q["online"] != "true" || isOnline(it) }
            .filter { (q["country"] != "true" && q["zip"] != "true") || me.location == null || it.location == me.location }
            .drop(offset).take(count).toList()
    }

    private fun hotVote(call: Call, me: User) {
        val user = byPublicId(call.json.string("id"))
            ?: return call.json(obj("errorText" to "User not found", "success" to false, "status" to false))
        val isHot = call.json.bool("isHot") ?: false
        if (isHot) setLike(me, user) else { me.iLike -= user.userId; me.iDislike += user.userId }
        call.json(obj("errorText" to "", "success" to true, "status" to isHot))
    }

    /** Toggles my like of the user; status tells whether I like them now. */
    private fun like(call: Call, me: User) {
        val user = byPublicId(call.json.string("id"))
            ?: return call.json(obj("errorText" to "User not found", "success" to false, "status" to false))
        val liked = if (user.userId in me.iLike) { me.iLike -= user.userId; false } else { setLike(me, user); true }
        call.json(obj("errorText" to "", "success" to true, "status" to liked))
    }

    private fun setLike(me: User, user: User) {
        me.iDislike -= user.userId
        if (me.iLike.add(user.userId)) user.events += event("like", me, user)
    }

    private fun favourite(call: Call, me: User) {
        val user = byPublicId(call.json.string("id"))
            ?: return call.json(obj("errorText" to "User not found", "success" to false, "status" to false))
        val now = if (!me.favourites.remove(user.userId)) { me.favourites += user.userId; true } else false
        call.json(obj("errorText" to "", "success" to true, "status" to now))
    }

    private fun likedMe(me: User) = users.values.filter { me.userId in it.iLike }
    private fun iLike(me: User) = me.iLike.mapNotNull { users[it] }
    private fun matched(me: User) = iLike(me).filter { me.userId in it.iLike }
    private fun visitors(me: User) = me.visitors.keys.reversed().mapNotNull { users[it] }

    private fun report(call: Call, me: User) {
        val publicId = call.json.string("publicId")
        val user = byPublicId(publicId) ?: return call.text("User not found", 404)
        reports += Report(me.userId, user.publicId, call.json.string("reportType")?.toIntOrNull() ?: 0, call.json.string("message"))
        me.reported += user.userId
        call.empty()
    }

    // ---------------------------------------------------------------------------------------------
    // Chat

    private fun visibleTo(message: Message, me: User) =
        me.userId !in message.deletedFor && (message.from == me.userId || !message.hidden)

    private fun chatOf(me: User, other: String) = messages.filter {
        ((it.from == me.userId && it.to == other) || (it.from == other && it.to == me.userId)) && visibleTo(it, me)
    }

    private fun messageJson(message: Message, me: User): JsonObject {
        val out = message.from == me.userId
        val other = users[if (out) message.to else message.from]
        return obj(
            "hidden" to message.hidden,
            "id" to message.id.toString(),
            "interlocutorId" to (other?.publicId ?: ""),
            "out" to out,
            "pulledUnixTime" to message.pulledMillis / 1000,
            "readed" to (message.readMillis > 0),
            "sendDateUnixTime" to message.sentMillis / 1000,
            "type" to message.type,
            "text" to message.text,
        )
    }

    private fun interlocutorJson(user: User, me: User) = obj(
        "avatar" to user.avatar,
        "avatarId" to user.userId,
        "favorite" to (user.userId in me.favourites),
        "name" to user.name,
        "online" to isOnline(user),
        "userId" to user.publicId,
    )

    /** MessagesResponse with [chats] (each newest first) for [me]; incoming messages count as pulled. */
    private fun messagesAnswer(call: Call, me: User, chats: Map<User, List<Message>>, error: String?) {
        val now = System.currentTimeMillis()
        val list = chats.values.flatten().sortedByDescending { it.id }
        list.filter { it.to == me.userId && it.pulledMillis == 0L }.forEach { it.pulledMillis = now }
        call.json(obj(
            "errorText" to (error ?: ""),
            "success" to (error == null),
            "interlocutors" to chats.keys.map { interlocutorJson(it, me) },
            "messages" to list.map { messageJson(it, me) },
            "balance" to me.coins,
        ))
    }

    private fun getMessages(call: Call, me: User) {
        val body = call.json
        val max = body.string("maxMessageCount")?.toIntOrNull()
        val lastId = body.string("lastId")?.toLongOrNull()
        val others = body.string("interlocutorId")?.let { listOfNotNull(byPublicId(it)) }
            ?: messages.filter { visibleTo(it, me) && (it.from == me.userId || it.to == me.userId) }
                .map { if (it.from == me.userId) it.to else it.from }.distinct().mapNotNull { users[it] }
        val chats = others.associateWith { other ->
            chatOf(me, other.userId).filter { lastId == null || it.id > lastId }.sortedByDescending { it.id }
                .let { if (max != null) it.take(max) else it }
        }.filterValues { it.isNotEmpty() || body.string("interlocutorId") != null }
        messagesAnswer(call, me, chats, null)
    }

    private fun newMessage(call: Call, me: User) {
        val body = call.json
        val other = byPublicId(body.string("interlocutorId"))
            ?: return call.json(obj("errorText" to "User not found", "success" to false, "interlocutors" to JsonArray(), "messages" to JsonArray(), "balance" to me.coins))
        val type = body.string("type") ?: "0"
        var text = body.string("text").orEmpty()
        // A photo comes as a data: URL; it is kept as a photo of the sender and sent on as its id (private
        // photos as their path under the base URL).
        if ((type == "1" || type == "2") && text.startsWith("data:")) {
            val bytes = runCatching { Base64.getMimeDecoder().decode(text.substringAfter("base64,")) }.getOrNull()
                ?: return call.json(obj("errorText" to "Incorrect photo", "success" to false, "interlocutors" to JsonArray(), "messages" to JsonArray(), "balance" to me.coins))
            val photoId = storePhoto(me, bytes)
            text = if (type == "1") photoId else "photo/${me.userId}/original/$photoId.jpg"
        }
        val lastId = body.string("lastId")?.toLongOrNull()
        val message = Message(ids.incrementAndGet(), me.userId, other.userId, type, text, System.currentTimeMillis())
        messages += message
        val error = if (charge(me, prices[type] ?: 0)) {
            other.events += event("message", me, other).apply { addProperty("message", text); addProperty("messageType", type) }
            null
        } else {
            message.hidden = true
            INSUFFICIENT_BALANCE
        }
        val chat = chatOf(me, other.userId).filter { lastId == null || it.id > lastId }.sortedByDescending { it.id }
        messagesAnswer(call, me, mapOf(other to chat), error)
    }

    private fun messageAction(call: Call, me: User) {
        val body = call.json
        val other = byPublicId(body.string("interlocutorId"))
            ?: return call.json(obj("errorText" to "User not found", "success" to false))
        val chat = chatOf(me, other.userId)
        fun find(key: String) = body.string(key)?.toLongOrNull()?.let { id -> chat.firstOrNull { it.id == id } }
        val error: String? = when {
            body.has("readId") -> find("readId")?.let { read ->
                val now = System.currentTimeMillis()
                chat.filter { it.to == me.userId && it.id <= read.id && it.readMillis == 0L }.forEach { it.readMillis = now }
                ""
            } ?: "Message not found"
            body.has("deleteId") -> find("deleteId")?.let { it.deletedFor += me.userId; "" } ?: "Message not found"
            body.has("retryId") -> find("retryId")?.takeIf { it.from == me.userId }?.let { message ->
                when {
                    !message.hidden -> ""
                    charge(me, prices[message.type] ?: 0) -> {
                        message.hidden = false
                        other.events += event("message", me, other).apply { addProperty("message", message.text); addProperty("messageType", message.type) }
                        ""
                    }
                    else -> INSUFFICIENT_BALANCE
                }
            } ?: "Message not found"
            else -> "Unknown action"
        }.takeIf { it.isNotEmpty() }
        call.json(obj("errorText" to (error ?: ""), "success" to (error == null)))
    }

    // ---------------------------------------------------------------------------------------------
    // Coins, bonuses, events, e-mail

    private fun charge(me: User, price: Int): Boolean {
        if (me.coins < price) return false
        me.coins -= price
        return true
    }

    private fun paidAction(call: Call, me: User) {
        val id = call.query["actionId"]
        val price = id?.takeIf { it in PAID_ACTIONS }?.let { prices[it] ?: 0 }
            ?: return call.json(obj("errorCode" to "70001", "errorText" to "Unknown action", "success" to false, "balance" to me.coins))
        if (!charge(me, price)) {
            return call.json(obj("errorCode" to "70000", "errorText" to "Insufficient balance", "success" to false, "balance" to me.coins))
        }
        call.json(obj("errorCode" to null, "errorText" to null, "success" to true, "balance" to me.coins))
    }

    private fun saveBonuses(call: Call, me: User) {
        val aid = call.query["aid"].orEmpty()
        val amount = call.query["bns"]?.toIntOrNull()
        if (aid.isEmpty() || amount == null || amount <= 0) {
            return call.json(obj("errorText" to "Incorrect bonus", "success" to false, "status" to false))
        }
        me.bonuses += aid to amount
        me.coins += amount
        call.json(obj("errorText" to "", "success" to true, "status" to true))
    }

    /** Counters from the state, and the events that came since the last call (then forgotten). */
    private fun events(call: Call, me: User) {
        val unread = messages.count { it.to == me.userId && !it.hidden && it.readMillis == 0L && me.userId !in it.deletedFor }
        val answer = obj(
            "counters" to obj(
                "balance" to me.coins,
                "dBalance" to me.bonuses.sumOf { it.second }.toLong(),
                "ilikeCount" to me.iLike.count { it in users }.toLong(),
                "likedCount" to likedMe(me).size.toLong(),
                "likedYouMatchedCount" to matched(me).size.toLong(),
                "msgCount" to unread.toLong(),
                "visitorsCount" to me.visitors.size.toLong(),
            ),
            "lst" to me.events.toList(),
        )
        me.events.clear()
        call.json(answer)
    }

    private fun event(tag: String, from: User, to: User) = obj(
        "tag" to tag,
        "isMutual" to (tag == "like" && from.userId in to.iLike),
        "avatar" to from.avatar,
        "message" to null,
        "ipid" to from.publicId,
        "name" to from.name,
        "iid" to from.userId,
        "messageType" to null,
    )

    private fun verifyEmail(call: Call, me: User) {
        val email = call.query["email"].orEmpty().trim()
        val error = when {
            !isEmail(email) -> "Incorrect email"
            findByEmail(email)?.let { it !== me } == true -> "EmailAlreadyExists"
            else -> null
        }
        if (error == null) { me.email = email; me.emailVerified = true }
        call.json(obj("errorText" to error, "success" to (error == null)))
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    private fun newUser(email: String, password: String?, gender: Int, birthDate: LocalDate): User {
        val userId = ids.incrementAndGet().toString()
        val user = User(userId, UUID.randomUUID().toString().replace("-", ""), email, password, gender, birthDate)
        users[userId] = user
        return user
    }

    private fun findByEmail(email: String) = users.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
    private fun byPublicId(publicId: String?) = users.values.firstOrNull { it.publicId == publicId }
    private fun isOnline(user: User) = System.currentTimeMillis() - user.lastSeenMillis < ONLINE_MILLIS
    private fun isEmail(email: String) = EMAIL.matches(email)

    /** An id token: one registered by a test, "<provider>:<email>", or a JWT / base64 JSON holding "email". */
    private fun emailOfToken(token: String?): String? {
        if (token.isNullOrBlank()) return null
        socialTokens[token]?.let { return it }
        token.substringAfter(':', "").takeIf { ':' in token && isEmail(it) }?.let { return it }
        val parts = token.split('.')
        val payload = if (parts.size == 3) parts[1] else token
        val json = runCatching {
            String(Base64.getUrlDecoder().decode(payload.replace('+', '-').replace('/', '_').trimEnd('=')))
        }.getOrNull() ?: return null
        return runCatching { standInGson.fromJson(json, JsonObject::class.java).string("email") }.getOrNull()
            ?.takeIf { isEmail(it) }
    }

    /** "male"/"female" (any case), "1"/"2". */
    private fun genderOf(value: String?): Int? = when (value?.trim()?.lowercase()) {
        "male", "1" -> MALE
        "female", "2" -> FEMALE
        else -> null
    }

    private fun genderText(gender: Int) = if (gender == MALE) "Male" else "Female"

    /** "yyyy-MM-dd", "MM/dd/yyyy HH:mm:ss", epoch seconds, or an object with "time" in one of those. */
    private fun dateOf(value: com.google.gson.JsonElement?): LocalDate? {
        if (value == null || value.isJsonNull) return null
        if (value.isJsonObject) return dateOf(value.asJsonObject.get("time"))
        val text = value.asString.trim()
        text.toLongOrNull()?.let { return LocalDateTime.ofEpochSecond(it, 0, ZoneOffset.UTC).toLocalDate() }
        runCatching { return LocalDate.parse(text.take(10)) }
        runCatching { return LocalDateTime.parse(text, PROFILE_DATE).toLocalDate() }
        runCatching { return java.text.SimpleDateFormat("MMM d, yyyy h:mm:ss a", java.util.Locale.US).parse(text)
            .toInstant().atZone(ZoneOffset.UTC).toLocalDate() }
        return null
    }

    private fun refId(kind: String, id: String?) = id?.takeIf { REF_DATA.getValue(kind).containsKey(it) }
    private fun refName(kind: String, id: String?) = id?.let { REF_DATA.getValue(kind)[it] }

    companion object {
        const val SESSION_COOKIE = "ASP.NET_SessionId"
        const val INSUFFICIENT_BALANCE = "InsuficientBalance"
        private const val MALE = 1
        private const val FEMALE = 2
        private const val THUMB_SIZE = 300
        private const val ONLINE_MILLIS = 5 * 60 * 1000L
        private const val BODY = "body"
        private const val RELSTAT = "relstat"
        private const val SEXUALITY = "sexuality"
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val PROFILE_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")
        private val PAID_ACTIONS = setOf("201", "202", "102")

        /** The app's own defaults (PaidActionType and MessageType prices). */
        private val DEFAULT_PRICES: Map<String, Int> = linkedMapOf(
            "201" to 5, "202" to 5, "102" to 50,
            "0" to 50, "1" to 0, "2" to 0, "100" to 5, "101" to 10, "105" to 0,
        )

        private val REF_DATA: Map<String, Map<String, String>> = mapOf(
            BODY to linkedMapOf("1" to "Slim", "2" to "Athletic", "3" to "Average", "4" to "Curvy", "5" to "A few extra pounds"),
            RELSTAT to linkedMapOf("1" to "Single", "2" to "In a relationship", "3" to "Married", "4" to "Divorced", "5" to "Widowed"),
            SEXUALITY to linkedMapOf("1" to "Straight", "2" to "Gay", "3" to "Bisexual"),
        )

        private fun defaultFrontParams() = obj(
            "newRewardEnabled" to false,
            "emailConfirmEnabled" to false,
            "shopEmailConfirmEnabled" to false,
            "shopPushEnabled" to false,
            "selfPushEnabled" to false,
        )
    }
}
