package uni.UNI27ECD28

import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import phone.Phone
import server.ChatServer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppStartTest {
    @Test
    fun theAppStartsAndItsFirstScreenIsTheLoginPage() {
        val server = ChatServer.start(0)
        System.setProperty("chatapp.baseURL", "https://localhost:" + server.port)
        val dir = Files.createTempDirectory("phone").toFile()
        try {
            // A phone started earlier in this JVM leaves its user in the app's memory; this phone is new.
            System.setProperty("phone.dir", dir.path)
            setTokenOut()
            val screen = Phone.start(dir).screen()
            assertTrue(screen, screen.startsWith("== pages/login/index · 登录 =="))
            assertTrue(screen, screen.contains("服务协议和隐私政策"))
        } finally {
            server.stop()
        }
    }
}
