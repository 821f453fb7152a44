/*
 * Restarts the server with a seed whose config sets a 2% withdraw fee and a minimum of 50, then
 * checks that a new phone shows and enforces these rules on its first start.
 */
package pages

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ChatServer

// A new phone asks for the app config at launch, before the endpoint list is stored.
@RunWith(RobolectricTestRunner::class)
class FirstStartConfigTest : AppTest() {
    @Test fun aNewPhoneShowsTheServersWithdrawRulesWithoutARestart() {
        val seed = dirs.newFile("seed.json")
        // The regex replaces the first flat config object (one with no nested braces) in the seed
        // with these two values.
        seed.writeText(File("stubs/server/seed.json").readText().replace(Regex("\"config\"\\s*:\\s*\\{[^}]*}"), "\"config\": {\"feewithdraw\": 2, \"minwithdraw\": 50}"))
        server.stop()
        server = ChatServer.start(0, seed)
        // The base URL has to follow the restarted server's new port before any phone starts.
        System.setProperty("chatapp.baseURL", "https://localhost:${server.port}")
        api(token("13800000001"), "bankAdd", """{"realname":"张三","mobile":"13800000001","account":"6222020200001234"}""")
        val phone = login("13800000001")
        var s = open(phone, "/pages/mine/wallet/withdraw")
        assertTrue(s, s.contains("提现手续费为2%，") && s.contains("最低提现金额为￥50"))
        s = phone.run("tap 选择提现方式", "tap 张三 6222020200001234", "type 3 30", "tap 确认提现")
        // 30 is below the minimum of 50, so the confirm is refused with the minimum in the toast.
        assertTrue(s, s.contains("toast: 最低提现金额￥50"))
    }
}
