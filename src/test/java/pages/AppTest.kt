/*
 * Gives every page test a fresh ChatServer on a free port and points the app at it through a
 * system property. The phone under test runs in this JVM and is driven by console-style commands,
 * while the other users act through direct HTTP and WebSocket calls. The setup order matters: the
 * server and the base URL have to exist before a phone starts, and newPhone clears app memory that
 * earlier phones left in the same JVM.
 */
package pages

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.WebSocket
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import phone.Phone
import server.ChatServer
import uni.UNI27ECD28.ReLaunchLogin
import uni.UNI27ECD28.onWsClose

// A fresh server per test; the user under test on a phone, the other users as plain clients of the same API.
abstract class AppTest {
    /**
     * Each test gets folders that are deleted afterwards, so phones that start in them find no
     * stored state.
     */
    @get:Rule val dirs = TemporaryFolder()
    lateinit var server: ChatServer
    private val http = HttpClient.newHttpClient()

    @Before fun up() {
        // Port 0 lets the server take any free port; later URLs use server.port.
        server = ChatServer.start(0)
        // Must be set before any phone starts, because the app builds its request URLs from this
        // property.
        System.setProperty("chatapp.baseURL", "https://localhost:${server.port}")
    }

    @After fun down() = server.stop()

    // A new phone on the login page.
    fun newPhone(dir: java.io.File = dirs.newFolder()): Phone {
        val phone = Phone.start(dir)
        // A phone started earlier in this JVM leaves its user and its socket in the app's memory: close and log out.
        onWsClose("earlier phone")
        ReLaunchLogin()
        return phone
    }

    fun login(user: String, password: String = "abc123"): Phone {
        val phone = newPhone()
        // Agrees to the terms, fills fields 1 and 2, ticks the agreement and logs in, then waits
        // 1000 ms for the login request to finish.
        for (c in listOf("tap 同意", "type 1 $user", "type 2 $password", "tap 我已同意", "tap 立即登录", "wait 1000")) phone.run(c)
        return phone
    }

    // Runs the commands in turn and returns the last screen.
    fun Phone.run(vararg commands: String) = commands.map { run(it) }.last()

    /**
     * Navigates through the app's own API instead of taps, then runs an empty command to read the
     * resulting screen.
     */
    fun open(phone: Phone, url: String): String {
        navigateTo(NavigateToOptions(url = url))
        return phone.run("")
    }

    /**
     * Posts a JSON body with the token as a bearer header and returns the parsed response. The
     * HTTP status is not checked, so failures only show in the body.
     */
    fun api(token: String, name: String, body: String = "{}"): JSONObject {
        val req = HttpRequest.newBuilder(URI("https://localhost:${server.port}/api/$name")).header("Content-Type", "application/json")
            .header("Authori_zation", "Bearer $token").POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return JSON.parseObject(http.send(req, HttpResponse.BodyHandlers.ofString()).body())
    }

    /**
     * Every user here has the password abc123; an empty token is enough for login.
     */
    fun token(user: String): String = api("", "login", """{"username":"$user","password":"abc123"}""").getJSONObject("data").getString("token")

    // from asks to, to accepts.
    fun befriend(from: String, to: String) {
        val toToken = token(to)
        // Looks up the recipient's uid through userInfo, then files the friend application from
        // the requesting user.
        api(token(from), "addFriend", """{"fid":${api(toToken, "userInfo").getJSONObject("data")["uid"]}}""")
        // The recipient accepts the first pending application with type 1, so only one application
        // should be pending at this point.
        api(toToken, "friendDoApply", """{"id":${api(toToken, "friendApply").getJSONArray("data").getJSONObject(0)["id"]},"type":1}""")
    }

    // Waits (10 s at most) for what another process does to show.
    fun until(check: () -> Boolean): Boolean {
        // Up to 100 checks 100 ms apart, plus a final check once the loop ends.
        repeat(100) { if (check()) return true; Thread.sleep(100) }
        return check()
    }

    /**
     * Opens a socket as an APP user, with a listener that ignores incoming frames; join blocks
     * until the connection is up.
     */
    fun socket(token: String): WebSocket = http.newWebSocketBuilder()
        .buildAsync(URI("wss://localhost:${server.port}/ws?type=user&token=$token&from_type=APP"), object : WebSocket.Listener {}).join()
}
