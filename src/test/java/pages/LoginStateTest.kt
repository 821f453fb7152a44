/*
 * Runs the phone in separate JVMs on one data folder, so that state survives a restart. A first
 * run logs in, a second starts already logged in and logs out, and a third must start on the login
 * page.
 */
package pages

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ChatServer
import java.io.File

// The token and user that login stores bring the user back in after a restart; logout returns to login.
@RunWith(RobolectricTestRunner::class)
class LoginStateTest {
    @Test
    fun loginSurvivesRestartAndLogoutReturnsToLogin() {
        // Starts its own server because this class does not extend AppTest.
        val server = ChatServer.start(0)
        // A fixed folder, cleared first so that a login from an earlier run cannot carry over; all
        // three phones share it.
        val dir = File("target/phone/login-state").apply { deleteRecursively(); mkdirs() }
        try {
            ConsolePhone(dir, server.port).use { assertTrue(it.screen, it.login("13800000001").contains("== pages/chat/index")) }
            ConsolePhone(dir, server.port).use { p ->
                assertTrue(p.screen, p.screen.contains("== pages/chat/index"))
                assertTrue(p.screen, p.run("tab 3").contains("== pages/mine/index"))
                assertTrue(p.screen, p.screen.contains("张三"))
                // Logging out must clear the stored state, which the third phone checks.
                p.run("tap 设置", "tap 退出登录", "modal ok")
                assertTrue(p.screen, p.screen.contains("== pages/login/index"))
            }
            ConsolePhone(dir, server.port).use { p -> assertTrue(p.screen, p.screen.contains("== pages/login/index")) }
        } finally {
            // Stops the server even when an assertion fails.
            server.stop()
        }
    }
}
