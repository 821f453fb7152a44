package uni.UNI27ECD28

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import phone.Phone
import server.ChatServer

// With a newer version on the server, the popup's update path ends in the install request.
@RunWith(RobolectricTestRunner::class)
class UpdatePopupTest {
    @get:Rule val dirs = TemporaryFolder()

    @Test
    fun updateEndsInInstallRequest() {
        val seed = dirs.newFile("seed.json")
        seed.writeText(File("stubs/server/seed.json").readText().replace(Regex("\"app\"\\s*:\\s*\\{\"version\"\\s*:\\s*\"[^\"]*\""), "\"app\": {\"version\": \"9.9.9\""))
        val server = ChatServer.start(0, seed)
        try {
            System.setProperty("chatapp.baseURL", "https://localhost:${server.port}")
            // a new phone: the update check goes out before the endpoint list is stored
            val phone = Phone.start(dirs.newFolder())
            assertTrue(phone.run("").contains("发现新版本"))
            val screen = phone.run("tap 立即更新")
            assertTrue(screen, screen.contains(Regex("install request: .*downloads/chatapp-9\\.9\\.9\\.apk")))
        } finally {
            server.stop()
        }
    }
}
