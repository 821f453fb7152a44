// Stand-in for the app's backend: one TLS port with /api/<name>, /ws, the endpoint list, uploads and the newest APK.
package server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import io.javalin.Javalin
import io.javalin.config.SizeUnit
import io.javalin.http.Context
import org.eclipse.jetty.server.HttpConfiguration
import org.eclipse.jetty.server.HttpConnectionFactory
import org.eclipse.jetty.server.SecureRequestCustomizer
import org.eclipse.jetty.server.ServerConnector
import org.eclipse.jetty.server.SslConnectionFactory
import org.eclipse.jetty.util.ssl.SslContextFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.Base64
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class ChatServer private constructor(private val state: ChatState, requestedPort: Int) {
    private lateinit var connector: ServerConnector
    private val socket = ChatSocket(state)
    private val app: Javalin = Javalin.create { cfg ->
        cfg.showJavalinBanner = false
        cfg.startupWatcherEnabled = false
        cfg.jetty.multipartConfig.maxFileSize(10, SizeUnit.MB)
        cfg.jetty.modifyWebSocketServletFactory { it.idleTimeout = Duration.ofDays(1) }
        cfg.jetty.addConnector { server, http ->
            val tls = SslContextFactory.Server().apply {
                keyStorePath = KEYSTORE.path
                keyStoreType = "PKCS12"
                setKeyStorePassword("changeit")
            }
            val https = HttpConfiguration(http).apply { addCustomizer(SecureRequestCustomizer()) }
            ServerConnector(server, SslConnectionFactory(tls, "http/1.1"), HttpConnectionFactory(https)).apply {
                port = requestedPort
                connector = this
            }
        }
    }

    /** The port the server listens on (the free one it got when started with port 0). */
    val port: Int get() = connector.localPort

    init {
        app.post("/api/{name}") { ctx -> api(ctx) }
        app.get(ENDPOINT_LIST) { ctx -> ctx.contentType("text/plain; charset=utf-8").result(endpointList(host(ctx))) }
        app.post("/upload") { ctx -> upload(ctx) }
        app.get("/upload/<key>") { ctx ->
            val key = ctx.pathParam("key")
            val bytes = synchronized(state) { state.files[key] }
            if (bytes == null) ctx.status(404).result("NoSuchKey")
            else ctx.contentType(if (key.endsWith(".png")) "image/png" else if (key.endsWith(".gif")) "image/gif" else "image/jpeg").result(bytes)
        }
        app.get("/apk/{name}") { ctx ->
            val name = synchronized(state) { state.apkName() }
            if (ctx.pathParam("name") != name) ctx.status(404).result("Not Found")
            else ctx.contentType("application/vnd.android.package-archive").result(apk(name))
        }
        app.ws("/ws") { socket.configure(it) }
        app.exception(Exception::class.java) { e, ctx ->
            e.printStackTrace()
            ctx.status(200).contentType(JSON_TYPE).result("{\"status\":500,\"msg\":\"服务器繁忙，请稍后再试\",\"data\":{}}")
        }
        app.start()
    }

    fun stop() {
        app.stop()
    }

    private fun host(ctx: Context) = ctx.host() ?: "localhost:$port"

    private fun api(ctx: Context) {
        val body = try {
            if (ctx.body().isBlank()) JSONObject() else JSON.parseObject(ctx.body())
        } catch (e: Exception) {
            null
        }
        val auth = ctx.header("Authori_zation") ?: ctx.header("Authori-zation") ?: ctx.header("Authorization") ?: ""
        val token = auth.trim().removePrefix("Bearer").trim()
        val reply = if (body == null) JSONObject().also { it["status"] = 400; it["msg"] = "参数格式错误"; it["data"] = JSONObject() }
        else synchronized(state) { state.api(ctx.pathParam("name"), token, body, host(ctx)) }
        ctx.contentType(JSON_TYPE).result(reply.toJSONString())
    }

    /** `[{"url": host:port}]`, AES/CBC/PKCS5 with the key and iv of the app's fetcher, as standard Base64. */
    private fun endpointList(host: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("1234567890123456".toByteArray(), "AES"), IvParameterSpec("0123456789ABCDEF".toByteArray()))
        val list = "[" + JSONObject().also { it["url"] = host }.toJSONString() + "]"
        return Base64.getEncoder().encodeToString(cipher.doFinal(list.toByteArray(Charsets.UTF_8)))
    }

    /** An S3-style form POST: the fields of apiS3Config and `file`; 204 when stored. */
    private fun upload(ctx: Context) {
        val key = ctx.formParam("key") ?: ""
        val error = synchronized(state) { state.checkUpload(key, ctx.formParam("policy") ?: "", ctx.formParam("signature") ?: "") }
        val file = ctx.uploadedFile("file")
        if (error != null) {
            ctx.status(403).result(error)
        } else if (file == null || file.size() == 0L) {
            ctx.status(400).result("MissingFile")
        } else {
            val bytes = file.contentAndClose { it.readBytes() }
            synchronized(state) { state.files[key] = bytes }
            ctx.status(204)
        }
    }

    /** A placeholder package: a zip with a manifest naming the version. */
    private fun apk(name: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            zip.write("<manifest package=\"uni.UNI27ECD28\" android:versionName=\"${name.removePrefix("chatapp-").removeSuffix(".apk")}\"/>\n".toByteArray())
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    companion object {
        const val ENDPOINT_LIST = "/sample-owner/chain/raw/master/README.md"
        private const val JSON_TYPE = "application/json; charset=utf-8"
        private val KEYSTORE = File("target/tls/server.p12")

        /** Starts a server on [port] (0 = a free port) with the state of [seed], or of server/seed.json on the class path. */
        @JvmStatic
        fun start(port: Int, seed: File? = null): ChatServer {
            check(KEYSTORE.isFile) { "chat server: ${KEYSTORE.absolutePath} is missing (mvn compile makes it)" }
            val text = seed?.readText() ?: ChatServer::class.java.getResourceAsStream("/server/seed.json")!!.use { String(it.readBytes()) }
            val server = ChatServer(ChatState(JSON.parseObject(text)), port)
            println("chat server: https://localhost:${server.port}")
            return server
        }

        /** Arguments: [port] (default 8443) and [seed file], in any order. */
        @JvmStatic
        fun main(args: Array<String>) {
            start(args.firstOrNull { it.toIntOrNull() != null }?.toInt() ?: 8443, args.firstOrNull { it.toIntOrNull() == null }?.let { File(it) })
        }
    }
}

fun main(args: Array<String>) = ChatServer.main(args)
