// Stand-in for the app's own Family Daily backend, which can't be had here. Written from the app's callers only:
// the Retrofit services in data/remote/family_daily/services, the headers its interceptors add, the network models'
// JSON names, and sync/Synchronizer with NetworkDatasParameters/NetworkDatas. Everything lives in memory and every
// answer is computed from what was sent before. Mails and pushes the real server would send out are kept in
// [BackendServer.mails] and [BackendServer.pushes] (the reset key and QR log-in link are read from there).
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.util.Base64
import java.util.UUID
import stubs.http.Answer
import stubs.http.HttpError
import stubs.http.Request
import stubs.http.StubHttpServer
import stubs.http.bool
import stubs.http.long
import stubs.http.obj
import stubs.http.objects
import stubs.http.runUntilKilled
import stubs.http.str

class BackendServer private constructor() : StubHttpServer() {

    /** A mail the server sent: [kind] is "reset" (link carries k=reset key) or "qrcode" (link carries a, k, p). */
    data class Mail(val to: String, val kind: String, val link: String)

    /** A push the server sent to a profile's registered token (the body of its token call), e.g. kind "test". */
    data class Push(val profileId: String, val token: JsonElement?, val kind: String)

    val mails: MutableList<Mail> = java.util.Collections.synchronizedList(mutableListOf())
    val pushes: MutableList<Push> = java.util.Collections.synchronizedList(mutableListOf())
    /** Profiles whose push token the app deleted (log-out); deleting a token never registered is answered OK too. */
    val tokenDeletions: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private class Blob(val bytes: ByteArray, val type: String, val filename: String?)
    private class Stamped(val json: JsonObject, val stamp: Long)

    private class Account(
        val id: String,
        var email: String,
        var password: String?,
        val googleId: String?,
        var apiKey: String,
        val dtCreated: Long,
        val trialEnd: Long?,
    ) {
        var sub: String? = null
        val settings = JsonObject() // subProduct, reminderTrialEnd
        var resetKey: String? = null
        var resetShown = false
        var stamp = 0L // last change of the account or its profiles, on the sync clock
        val profiles = LinkedHashMap<String, JsonObject>()
        val tokens = HashMap<String, JsonElement>()
        val devices = HashMap<String, String>() // device id -> the profile that registered its push token there
        val photos = HashMap<String, Blob>()
        val documents = HashMap<String, Blob>()
        val data = HashMap<String, LinkedHashMap<String, Stamped>>()
        var customization: JsonObject? = null
        var custoStamp = 0L
        val calendars = LinkedHashMap<String, JsonObject>()
    }

    private val lock = Any()
    private val accounts = LinkedHashMap<String, Account>()
    private var clock = 0L

    /** Strictly increasing server time in milliseconds; every stored change gets its own value. */
    private fun tick(): Long {
        clock = maxOf(clock + 1, System.currentTimeMillis())
        return clock
    }

    private fun newKey() = UUID.randomUUID().toString().replace("-", "")

    /** The sync requests (POST .../me/datas) that came in, counted as they arrive, before they wait for the lock. */
    val syncsArrived = java.util.concurrent.atomic.AtomicInteger()

    override fun handle(request: Request): Answer {
        if (request.path.lastOrNull() == "datas") syncsArrived.incrementAndGet()
        return synchronized(lock) { route(request) }
    }

    /** Runs [block] (a test's own call) while no request is answered: each waits for the lock that it holds. */
    fun <T> holding(block: () -> T): T = synchronized(lock) { block() }

    private fun route(r: Request): Answer {
        val p = r.path
        if (p.firstOrNull() != "api") throw HttpError(404, "no such path")
        val m = r.method
        val s = p.drop(1)
        return when {
            s == listOf("accounts") && m == "POST" -> createAccount(r)
            s == listOf("accounts", "me") && m == "GET" -> getAccount(r)
            s == listOf("accounts", "me") && m == "POST" -> updateAccount(r)
            s == listOf("accounts", "password") && m == "POST" -> setPassword(r)
            s == listOf("accounts", "me", "deactivate") && m == "POST" -> deactivate(r)
            s.size == 3 && s[0] == "accounts" && s[1] == "reset" && m == "GET" -> askReset(s[2])
            s == listOf("accounts", "login") && m == "GET" -> logIn(r)
            s == listOf("accounts", "qrlogin") && m == "POST" -> qrLogIn(r)
            s == listOf("accounts", "sendqrcode") && m == "POST" -> sendQrCode(r)
            s == listOf("accounts", "me", "datas") && m == "POST" -> datas(auth(r), r)
            s.take(3) == listOf("accounts", "me", "profiles") -> profiles(auth(r), r, s.drop(3))
            s.size == 6 && s.take(3) == listOf("accounts", "me", "lists") && s[4] == "documents" ->
                if (m == "GET") download(auth(r), "lists/${s[3]}/${s[5]}")
                else upload(auth(r), r, "lists/${s[3]}/${s[5]}", "listId" to s[3])
            s.size == 6 && s.take(3) == listOf("accounts", "me", "recipes") && s[4] == "documents" && m == "POST" ->
                upload(auth(r), r, "recipes/${s[3]}/${s[5]}", "recipeId" to s[3])
            s.size == 6 && s.take(3) == listOf("accounts", "me", "shoppings") && s[4] == "documents" && m == "POST" ->
                upload(auth(r), r, "shoppings/${s[3]}/${s[5]}", "shoppingId" to s[3])
            s.size == 8 && s.take(3) == listOf("accounts", "me", "meals") && s[4] == "items" && s[6] == "documents" &&
                m == "POST" -> upload(auth(r), r, "meals/${s[3]}/${s[5]}/${s[7]}", "mealId" to s[3], "mealItemId" to s[5])
            s.size == 4 && s[0] == "test" && s[1] == "profile" && s[3] == "notification" && m == "GET" ->
                testNotification(auth(r), s[2])
            else -> throw HttpError(404, "no such endpoint: $m /${p.joinToString("/")}")
        }
    }

    // ---- accounts -------------------------------------------------------------------------------------------

    /** The session header X-HEADER-FAMILYORGANIZER is Base64("email:apiKey") (SessionManager.getBase64). */
    private fun authOrNull(r: Request): Account? {
        val header = r.header(KEY_HEADER) ?: return null
        val decoded = runCatching { String(Base64.getDecoder().decode(header.trim())) }.getOrNull() ?: return null
        val i = decoded.lastIndexOf(':')
        if (i < 0) return null
        val email = decoded.substring(0, i)
        val key = decoded.substring(i + 1)
        return accounts.values.firstOrNull { it.apiKey == key && it.email.equals(email, true) }
    }

    private fun auth(r: Request) = authOrNull(r) ?: throw HttpError(401, "missing or wrong $KEY_HEADER")

    private fun accountByEmail(email: String) = accounts.values.firstOrNull { it.email.equals(email, true) }

    /** The ids of the [kind] items ("postIts", "lists", ...) the server holds for the account [email], deleted ones too. */
    fun stored(email: String, kind: String): Set<String> = synchronized(lock) { accountByEmail(email)?.data?.get(kind)?.keys?.toSet().orEmpty() }

    /** The titles of the [kind] items the server holds for the account [email], as last sent. */
    fun titles(email: String, kind: String): List<String?> = synchronized(lock) { accountByEmail(email)?.data?.get(kind)?.values?.map { it.json.str("title") }.orEmpty() }

    /** The subscription (sub) the server holds for the account [email], as the app last sent it. */
    fun subscriptionOf(email: String): String? = synchronized(lock) { accountByEmail(email)?.sub }

    private fun accountJson(a: Account) = JsonObject().apply {
        addProperty("id", a.id)
        addProperty("email", a.email)
        addProperty("apiKey", a.apiKey)
        addProperty("dtCreated", a.dtCreated)
        add("profiles", JsonArray().apply { a.profiles.values.forEach { add(it.deepCopy()) } })
        addProperty("sub", a.sub)
        addProperty("trialEnd", a.trialEnd)
        addProperty("hasPassword", a.password != null)
    }

    /** A Google ID token (JWT) stands for its "sub" claim; any other credential for itself. */
    private fun googleIdentity(credential: String): String {
        val parts = credential.split('.')
        if (parts.size != 3) return credential
        return runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject.str("sub")
        }.getOrNull() ?: credential
    }

    private fun profileWithEmail(email: String): Pair<Account, JsonObject>? = accounts.values.firstNotNullOfOrNull { a ->
        a.profiles.values.firstOrNull { it.str("email")?.equals(email, true) == true }?.let { a to it }
    }

    private fun createAccount(r: Request): Answer {
        val b = r.json()
        val email = b.str("email")?.trim()?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "email required")
        val password = b.str("password")
        val googleId = b.str("googleId")?.let(::googleIdentity)
        if (password == null && googleId == null) throw HttpError(400, "password or googleId required")
        if (accountByEmail(email) != null) throw HttpError(409, "an account with this email exists")
        // The email already belongs to a profile of some family: the app offers to mail that QR code instead.
        if (b.bool("force") != true && profileWithEmail(email) != null) throw HttpError(422, "a profile has this email")
        val a = Account(newKey(), email, password, googleId, newKey(), System.currentTimeMillis(), b.long("trialEnd"))
        a.stamp = tick()
        accounts[a.id] = a
        return Answer.json(accountJson(a))
    }

    /** GET /api/accounts/me: by session header, or by a reset key put in that header (AccountRepository.resetPassword). */
    private fun getAccount(r: Request): Answer {
        authOrNull(r)?.let { return Answer.json(accountJson(it)) }
        val key = r.header(KEY_HEADER) ?: throw HttpError(401, "missing $KEY_HEADER")
        val a = accounts.values.firstOrNull { it.resetKey == key } ?: throw HttpError(401, "wrong $KEY_HEADER")
        a.resetShown = true
        return Answer.json(accountJson(a))
    }

    /** POST /api/accounts/me: subscription (sub, subProduct), reminderTrialEnd, password; answers {"sub"}. */
    private fun updateAccount(r: Request): Answer {
        val a = auth(r)
        val b = r.json()
        if (b.has("sub")) a.sub = b.str("sub")
        for (key in listOf("subProduct", "reminderTrialEnd")) b.get(key)?.let { a.settings.add(key, it) }
        b.str("password")?.let { a.password = it }
        a.stamp = tick()
        return Answer.json(JsonObject().apply { addProperty("sub", a.sub) })
    }

    /**
     * POST /api/accounts/password {accountId, password}: with the session header for its own account (change
     * password), or without it for an account whose mailed reset key was shown back (reset). A new api key is
     * issued either way, so other sessions end.
     */
    private fun setPassword(r: Request): Answer {
        val b = r.json()
        val id = b.str("accountId") ?: throw HttpError(400, "accountId required")
        val password = b.str("password")?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "password required")
        val a = authOrNull(r)?.also { if (it.id != id) throw HttpError(403, "not this account") }
            ?: accounts[id]?.takeIf { it.resetKey != null && it.resetShown }
            ?: throw HttpError(401, "no session and no reset under way")
        a.password = password
        a.resetKey = null
        a.resetShown = false
        a.apiKey = newKey()
        a.stamp = tick()
        return Answer.json(accountJson(a))
    }

    private fun deactivate(r: Request): Answer {
        val a = auth(r)
        if (r.json().str("accountId") != a.id) throw HttpError(403, "not this account")
        accounts.remove(a.id)
        return Answer.json(null)
    }

    private fun askReset(email: String): Answer {
        val a = accountByEmail(email) ?: throw HttpError(404, "no account with this email")
        val key = newKey()
        a.resetKey = key
        a.resetShown = false
        mails += Mail(a.email, "reset", "$WEB/reset?k=$key")
        return Answer.json(null)
    }

    /** GET /api/accounts/login: "Authorization: Basic base64(email:password)" or X-HEADER-GOOGLE-ID; else 401. */
    private fun logIn(r: Request): Answer {
        r.header("X-HEADER-GOOGLE-ID")?.let { credential ->
            val id = googleIdentity(credential)
            val a = accounts.values.firstOrNull { it.googleId == id } ?: throw HttpError(401, "no account for this Google id")
            return Answer.json(accountJson(a))
        }
        val basic = r.header("Authorization")?.takeIf { it.startsWith("Basic ", true) }
            ?: throw HttpError(401, "no credentials")
        val decoded = runCatching { String(Base64.getDecoder().decode(basic.substring(6).trim())) }.getOrNull()
            ?: throw HttpError(401, "bad credentials")
        val i = decoded.indexOf(':')
        if (i < 0) throw HttpError(401, "bad credentials")
        val a = accountByEmail(decoded.substring(0, i))
        if (a?.password == null || a.password != decoded.substring(i + 1)) throw HttpError(401, "wrong email or password")
        return Answer.json(accountJson(a))
    }

    /** POST /api/accounts/qrlogin {accountId, apiKey, profileId}, as read from a QR link; anything else is 403. */
    private fun qrLogIn(r: Request): Answer {
        val b = r.json()
        val a = accounts[b.str("accountId")]
        if (a == null || a.apiKey != b.str("apiKey") || b.str("profileId") !in a.profiles) throw HttpError(403, "bad QR code")
        return Answer.json(accountJson(a))
    }

    /** POST /api/accounts/sendqrcode {email}: mails the QR log-in link of the profile (or account) with that email. */
    private fun sendQrCode(r: Request): Answer {
        val email = r.json().str("email") ?: throw HttpError(400, "email required")
        val (a, profile) = profileWithEmail(email)
            ?: accountByEmail(email)?.let { a -> a.profiles.values.firstOrNull { it.bool("mainProfile") == true }?.let { a to it } }
            ?: throw HttpError(404, "no profile with this email")
        fun enc(v: String) = URLEncoder.encode(v, Charsets.UTF_8)
        mails += Mail(email, "qrcode", "$WEB/qrcode?a=${enc(a.id)}&k=${enc(a.apiKey)}&p=${enc(profile.str("id")!!)}")
        return Answer.json(null)
    }

    // ---- profiles -------------------------------------------------------------------------------------------

    private fun profiles(a: Account, r: Request, s: List<String>): Answer {
        val m = r.method
        if (s.isEmpty()) return if (m == "POST") createProfile(a, r) else throw HttpError(405, "method not allowed")
        val profile = a.profiles[s[0]] ?: throw HttpError(404, "no such profile")
        val id = s[0]
        val rest = s.drop(1)
        return when {
            rest.isEmpty() && m == "POST" -> editProfile(a, profile, r.json())
            rest.isEmpty() && m == "DELETE" -> {
                a.profiles.remove(id)
                a.tokens.remove(id)
                profile.str("photo")?.let { a.photos.remove(it) }
                a.stamp = tick()
                Answer.json(null)
            }
            rest == listOf("token") && m == "POST" -> {
                a.tokens[id] = r.json()
                r.header(DEVICE_HEADER)?.let { a.devices[it] = id }
                Answer.json(null)
            }
            rest == listOf("token") && m == "DELETE" -> { a.tokens.remove(id); tokenDeletions += id; Answer.json(null) }
            rest == listOf("settings") && m == "POST" -> {
                val b = r.json()
                for (key in listOf("summaryEmail", "notifications")) if (b.has(key)) profile.add(key, b.get(key))
                a.stamp = tick()
                Answer.json(profile)
            }
            rest == listOf("photo") && m == "POST" -> {
                val part = r.parts().firstOrNull { it.name == "photo" } ?: throw HttpError(400, "no \"photo\" part")
                profile.str("photo")?.let { a.photos.remove(it) }
                val photoId = newKey()
                a.photos[photoId] = Blob(part.bytes, part.type ?: "application/octet-stream", part.filename)
                profile.addProperty("photo", photoId)
                a.stamp = tick()
                Answer.json(profile)
            }
            rest.size == 2 && rest[0] == "photo" && m == "GET" -> {
                val blob = a.photos[rest[1]]?.takeIf { profile.str("photo") == rest[1] } ?: throw HttpError(404, "no such photo")
                Answer(200, blob.bytes, blob.type)
            }
            rest == listOf("settings", "googleaccount") && m == "POST" -> {
                val account = r.json().obj("googleAccount") ?: throw HttpError(400, "googleAccount required")
                val name = account.str("accountName") ?: throw HttpError(400, "accountName required")
                val list = googleAccounts(profile)
                list.firstOrNull { it.asJsonObject.str("accountName") == name }?.let { list.remove(it) }
                list.add(account)
                a.stamp = tick()
                Answer.json(profile)
            }
            rest.size == 3 && rest.take(2) == listOf("settings", "googleaccount") && m == "DELETE" -> {
                val list = googleAccounts(profile)
                val found = list.firstOrNull { it.asJsonObject.str("accountName") == rest[2] }
                    ?: throw HttpError(404, "no such Google account")
                list.remove(found)
                a.stamp = tick()
                Answer.json(profile)
            }
            else -> throw HttpError(404, "no such endpoint")
        }
    }

    private fun googleAccounts(profile: JsonObject): JsonArray {
        val settings = profile.obj("calendarSettings") ?: JsonObject().also { profile.add("calendarSettings", it) }
        return settings.get("listGoogleAccount")?.takeIf { it.isJsonArray }?.asJsonArray
            ?: JsonArray().also { settings.add("listGoogleAccount", it) }
    }

    /** 409 when the email is another account's or another profile's (the app shows "account exists"). */
    private fun checkEmailFree(a: Account, email: String?, profileId: String?) {
        if (email.isNullOrBlank()) return
        val owner = accountByEmail(email)
        val profile = profileWithEmail(email)
        if ((owner != null && owner !== a) || (profile != null && profile.second.str("id") != profileId)) {
            throw HttpError(409, "email already used")
        }
    }

    private fun createProfile(a: Account, r: Request): Answer {
        val b = r.json()
        val email = b.str("email")?.takeIf { it.isNotBlank() }
        checkEmailFree(a, email, null)
        val id = newKey()
        val profile = JsonObject().apply {
            addProperty("id", id)
            addProperty("accountId", a.id)
            addProperty("name", b.str("name").orEmpty())
            addProperty("email", email)
            add("photo", JsonNull.INSTANCE)
            addProperty("mainProfile", b.bool("mainProfile") ?: false)
            addProperty("autoAcceptEvents", b.bool("autoAcceptEvents") ?: false)
            addProperty("color", b.str("color"))
            add("notifications", JsonArray())
            addProperty("disable", false)
            addProperty("timezone", r.header("X-HEADER-TIMEZONE"))
            add("calendarSettings", JsonObject().apply {
                addProperty("shareEnable", false)
                addProperty("calendarSharingKey", newKey())
                addProperty("calendarSharingType", 0)
                add("listGoogleAccount", JsonArray())
            })
            add("summaryEmail", JsonNull.INSTANCE)
        }
        a.profiles[id] = profile
        a.stamp = tick()
        return Answer.json(profile)
    }

    private fun editProfile(a: Account, profile: JsonObject, b: JsonObject): Answer {
        if (b.has("email")) checkEmailFree(a, b.str("email"), profile.str("id"))
        for (key in listOf("name", "email", "mainProfile", "color", "autoAcceptEvents")) if (b.has(key)) profile.add(key, b.get(key))
        a.stamp = tick()
        return Answer.json(profile)
    }

    private fun testNotification(a: Account, profileId: String): Answer {
        if (profileId !in a.profiles) throw HttpError(404, "no such profile")
        pushes += Push(profileId, a.tokens[profileId], "test")
        return Answer.json(null)
    }

    // ---- documents ------------------------------------------------------------------------------------------

    private fun upload(a: Account, r: Request, key: String, vararg owners: Pair<String, String>): Answer {
        val part = r.parts().firstOrNull { it.filename != null } ?: r.parts().firstOrNull()
            ?: throw HttpError(400, "no file part")
        val type = part.type ?: "application/octet-stream"
        a.documents[key] = Blob(part.bytes, type, part.filename)
        return Answer.json(JsonObject().apply {
            addProperty("id", key.substringAfterLast('/'))
            addProperty("filename", part.filename)
            addProperty("type", type)
            owners.forEach { (k, v) -> addProperty(k, v) }
        })
    }

    private fun download(a: Account, key: String): Answer {
        val blob = a.documents[key] ?: throw HttpError(404, "no such document")
        return Answer(200, blob.bytes, blob.type)
    }

    // ---- sync (POST /api/accounts/me/datas) -----------------------------------------------------------------

    /**
     * Stores the items a client sends (per account, by id; an item older by lastModDate than the stored one is
     * ignored; a list or shopping with deltaUpdate=true merges its items by id, an item with action "delete"
     * leaves, a new one's too) and answers, per kind, the items stored after the client's lastDateOf...Sync from any device of the
     * account, except the ones of this very request unless the server added to their change log, at most [PAGE] per
     * kind with hasMore for the rest. Each newDateOf...Synch is the point up to which the client now has everything.
     * Each stored change of an event, list or shopping adds an entry to its change log ([logged]).
     */
    private fun datas(a: Account, r: Request): Answer {
        val b = r.json()
        val sent = HashSet<String>()
        for ((kind, _, _) in KINDS) b.objects(kind)?.forEach { item ->
            val id = item.str("id") ?: return@forEach
            val store = a.data.getOrPut(kind) { LinkedHashMap() }
            val old = store[id]?.json
            val oldDate = old?.long("lastModDate")
            val newDate = item.long("lastModDate")
            if (oldDate != null && newDate != null && newDate < oldDate) return@forEach
            val merged = if (item.bool("deltaUpdate") == true) mergeItems(old ?: JsonObject(), item) else item.deepCopy()
            if (merged.has("deltaUpdate")) merged.addProperty("deltaUpdate", false)
            val stamp = tick()
            logged(kind, old, merged, stamp, who = r.header(DEVICE_HEADER)?.let { a.devices[it] })
            store[id] = Stamped(merged, stamp)
            sent += "$kind/$id"
        }
        val sentCustomization = b.obj("customization")?.let { c ->
            a.customization = mergeCustomization(a.customization, c)
            a.custoStamp = tick()
        } != null
        val calendars = b.objects("listGoogleExternalCalendar")?.map { calendar ->
            val key = "${calendar.str("googleAccount")}|${calendar.str("identifier")}"
            calendar.deepCopy().also { it.addProperty("lastServerSyncDate", tick()); a.calendars[key] = it }
        }

        val now = clock
        val answer = JsonObject()
        var hasMore = false
        val lastDates = mutableListOf<Long?>()
        for ((kind, lastKey, newKey) in KINDS) {
            val last = b.long(lastKey)
            lastDates += last
            val changed = a.data[kind].orEmpty().entries
                .filter { (id, s) -> s.stamp > (last ?: -1) && ("$kind/$id" !in sent || kind in LOGGED) && (last != null || s.json.bool("deleted") != true) }
                .map { it.value }.sortedBy { it.stamp }
            val page = changed.take(PAGE)
            answer.add(kind, JsonArray().apply { page.forEach { add(it.json) } })
            if (changed.size > PAGE) hasMore = true
            answer.addProperty(newKey, if (changed.size > PAGE) page.last().stamp else now)
        }
        val lastCusto = b.long("lastDateOfCustoSync")
        lastDates += lastCusto
        if (a.customization != null && a.custoStamp > (lastCusto ?: -1) && !sentCustomization) {
            answer.add("customization", a.customization)
        }
        answer.addProperty("newDateOfCustoSynch", now)
        // The account (and its profiles) goes back when it changed after the oldest sync point the client sent.
        if (lastDates.any { it == null } || a.stamp > lastDates.filterNotNull().min()) answer.add("account", accountJson(a))
        calendars?.let { answer.add("listGoogleExternalCalendar", JsonArray().apply { it.forEach(::add) }) }
        answer.addProperty("hasMore", hasMore)
        return Answer.json(answer)
    }

    /**
     * The change log of an event, list or shopping: the stored entries, then one for this change: when, who (the
     * profile whose push token the sending device registered, else the item's creator) and what (created, edited,
     * deleted or recovered).
     */
    private fun logged(kind: String, old: JsonObject?, item: JsonObject, date: Long, who: String?) {
        val noun = LOGGED[kind] ?: return
        // Lists and shoppings go to "recently deleted" as archived; events are deleted.
        val wasDeleted = old?.bool("deleted") == true || old?.bool("archived") == true
        val deleted = item.bool("deleted") == true || item.bool("archived") == true
        val action = when {
            old == null -> "CREATE_$noun"
            deleted && !wasDeleted -> "DELETE_$noun"
            !deleted && wasDeleted && noun != "EVENT" -> "RECOVERED_$noun"
            else -> "EDIT_$noun"
        }
        item.add("logs", JsonArray().apply {
            old?.objects("logs")?.forEach(::add)
            add(JsonObject().apply {
                addProperty("date", date)
                addProperty("profileId", who ?: item.str("createdBy"))
                addProperty("action", action)
            })
        })
    }

    private fun mergeItems(old: JsonObject, delta: JsonObject): JsonObject {
        val items = LinkedHashMap<String, JsonObject>()
        old.objects("items")?.forEach { item -> item.str("id")?.let { items[it] = item } }
        delta.objects("items")?.forEach { item ->
            val id = item.str("id") ?: return@forEach
            if (item.str("action").equals("delete", true)) items.remove(id) else items[id] = item.deepCopy()
        }
        return delta.deepCopy().apply { add("items", JsonArray().apply { items.values.forEach(::add) }) }
    }

    /** Shopping categories are kept by id (a sent one replaces the stored one); calendarColors are replaced. */
    private fun mergeCustomization(old: JsonObject?, sent: JsonObject): JsonObject {
        val categories = LinkedHashMap<String, JsonObject>()
        old?.objects("shopping")?.forEach { c -> c.str("id")?.let { categories[it] = c } }
        sent.objects("shopping")?.forEach { c -> c.str("id")?.let { categories[it] = c.deepCopy() } }
        return JsonObject().apply {
            add("shopping", JsonArray().apply { categories.values.forEach(::add) })
            add("calendarColors", sent.get("calendarColors")?.takeIf { it.isJsonArray }?.deepCopy()
                ?: old?.get("calendarColors") ?: JsonArray())
        }
    }

    companion object {
        const val KEY_HEADER = "X-HEADER-FAMILYORGANIZER"
        const val DEVICE_HEADER = "X-HEADER-DEVICE-ID"
        /** The web address the app builds QR links on (ProfileRepository.getQrCode); reset links use it too. */
        const val WEB = "https://app-host.example/web"
        const val PAGE = 100

        /** The kinds that keep a change log, with the noun of their LogAction names. */
        private val LOGGED = mapOf("events" to "EVENT", "lists" to "LIST", "shoppings" to "SHOPPING")

        /** Sync kinds: the JSON key of the items, the client's last-sync key, the answer's new-sync key. */
        private val KINDS = listOf(
            Triple("lists", "lastDateOfListSync", "newDateOfListSynch"),
            Triple("postIts", "lastDateOfPostItSync", "newDateOfPostItSynch"),
            Triple("events", "lastDateOfEventSync", "newDateOfEventSynch"),
            Triple("shoppings", "lastDateOfShoppingSync", "newDateOfShoppingSynch"),
            Triple("meals", "lastDateOfMealSync", "newDateOfMealSynch"),
            Triple("recipes", "lastDateOfRecipeSync", "newDateOfRecipeSynch"),
        )

        /** Starts a new, empty backend on 127.0.0.1:[port] (0 = any free port); see [url] and [stop]. */
        fun start(port: Int = 0): BackendServer = BackendServer().apply { bind(port) }
    }
}

/** Command line: `main [port]`, prints the URL and serves until the process ends. */
fun main(args: Array<String>) = runUntilKilled(args) { BackendServer.start(it) }
