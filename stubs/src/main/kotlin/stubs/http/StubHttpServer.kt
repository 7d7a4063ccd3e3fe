// Shared plumbing of the stand-in HTTP servers (stubs.backend for the app's own backend, stubs.spoonacular for
// Spoonacular): a JDK com.sun.net.httpserver.HttpServer on 127.0.0.1, requests and answers in JSON with Gson,
// multipart/form-data reading. In-process (Robolectric tests) or from a command line; no persistence.
package stubs.http

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Ends a request with [code]; the body is {"error": message}. */
class HttpError(val code: Int, message: String) : Exception(message)

class Answer(val code: Int, val bytes: ByteArray, val type: String) {
    companion object {
        private val gson = Gson()
        fun json(body: JsonElement?, code: Int = 200) =
            Answer(code, (body?.let { gson.toJson(it) } ?: "").toByteArray(), "application/json; charset=utf-8")
    }
}

class Part(val name: String?, val filename: String?, val type: String?, val bytes: ByteArray)

class Request(private val exchange: HttpExchange, val body: ByteArray) {
    val method: String = exchange.requestMethod.uppercase()

    /** Path segments, each percent-decoded ("+" stays "+", as in a path). */
    val path: List<String> = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }

    /**
     * A key given twice keeps only its last value, and a key without "=" maps to an empty string.
     */
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { kv ->
            val i = kv.indexOf('=')
            val k = if (i < 0) kv else kv.substring(0, i)
            val v = if (i < 0) "" else kv.substring(i + 1)
            URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
        }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun json(): JsonObject {
        if (body.isEmpty()) return JsonObject()
        return runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }
            .getOrElse { throw HttpError(400, "body is not a JSON object") }
    }

    fun parts(): List<Part> {
        val type = header("Content-Type").orEmpty()
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1)
            ?: throw HttpError(400, "not multipart/form-data")
        val delimiter = "\r\n--$boundary".toByteArray()
        val parts = mutableListOf<Part>()
        // The first delimiter has no CRLF before it.
        var pos = indexOf(body, delimiter.copyOfRange(2, delimiter.size), 0).takeIf { it >= 0 }
            ?.let { it - 2 } ?: return parts
        while (true) {
            val start = pos + delimiter.size
            if (start + 1 >= body.size || (body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte())) break
            val headersEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            if (headersEnd < 0) break
            val next = indexOf(body, delimiter, headersEnd + 4)
            if (next < 0) break
            val headers = String(body, start + 2, (headersEnd - start - 2).coerceAtLeast(0), Charsets.ISO_8859_1).split("\r\n")
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            parts += Part(
                Regex("[; ]name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
                body.copyOfRange(headersEnd + 4, next)
            )
            pos = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, what: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - what.size) {
            for (j in what.indices) if (data[i + j] != what[j]) continue@outer
            return i
        }
        return -1
    }
}

/** Base of the stand-ins: binds, dispatches every request to [handle], and turns [HttpError] into its status. */
abstract class StubHttpServer {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: throw IllegalStateException("not started")
    val url: String get() = "http://127.0.0.1:$port/"

    protected abstract fun handle(request: Request): Answer

    protected fun bind(port: Int) {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        // Four daemon threads answer requests, so at most four run at once and none of them keeps
        // the JVM alive; runUntilKilled blocks by joining its own thread.
        val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, javaClass.simpleName).apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        http.start()
        server = http
        executor = pool
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun serve(exchange: HttpExchange) {
        val answer = try {
            handle(Request(exchange, exchange.requestBody.readBytes()))
        } catch (e: HttpError) {
            Answer.json(JsonObject().apply { addProperty("error", e.message) }, e.code)
        } catch (e: Exception) {
            Answer.json(JsonObject().apply { addProperty("error", e.toString()) }, 500)
        }
        exchange.responseHeaders.add("Content-Type", answer.type)
        // An empty body is sent with length -1, which the JDK server takes as no body at all, so
        // Answer.json(null) answers with a status and no content rather than a JSON null.
        exchange.sendResponseHeaders(answer.code, if (answer.bytes.isEmpty()) -1 else answer.bytes.size.toLong())
        if (answer.bytes.isNotEmpty()) exchange.responseBody.write(answer.bytes)
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.long(key: String): Long? = get(key)?.takeIf { it.isJsonPrimitive }?.asLong
fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean
fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.objects(key: String): List<JsonObject>? =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }

/** Runs a stand-in from a command line until the process is ended; args[0] is the port (default 0 = any free one). */
fun runUntilKilled(args: Array<String>, start: (Int) -> StubHttpServer) {
    val server = start(args.firstOrNull()?.toIntOrNull() ?: 0)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("${server.javaClass.simpleName} listening on ${server.url}")
    Thread.currentThread().join()
}
