/*
 * Covers sending images in the chat page, chat history after reopening a conversation, and the
 * withdraw page's balance checks. A second user either runs on a separate ConsolePhone or acts
 * through the server API.
 */
package pages

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.chatapp.EncryptSyncFn

// The chat page's image sending and history, and the withdraw page.
@RunWith(RobolectricTestRunner::class)
class ChatAndWithdrawTest : AppTest() {
    private val a = "13800000001"
    private val b = "13800000002"

    // The [n] of the first node on the screen that holds text (on its line or its first child's).
    private fun n(screen: String, text: String) = Regex("\\[(\\d+)][^\\n]*(\\n\\s+[^\\[\\n]*)?" + Regex.escape(text)).find(screen)!!.groupValues[1]

    @Test fun imageSentShowsOnTheOtherPhone() {
        // b asks and a accepts, so each is on the other's friend list before either phone logs in.
        befriend(b, a)
        val file = dirs.newFile("photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        // The other user needs a second phone in its own JVM, because the app keeps one user in
        // memory per JVM.
        ConsolePhone(dirs.newFolder(), server.port).use { other ->
            other.login(b)
            // The receiving phone is first put into the chat with 张三, so an incoming image renders
            // on its screen.
            assertTrue(other.screen, other.run("tab 1", "tap 张三", "tap 发消息").contains("== pages/chat/message · 张三"))
            val phone = login(a)
            open(phone, "/pages/friend/detail?uid=10002")
            var s = phone.run("tap 发消息")
            // The node number of the more-icon changes with the layout, so it is looked up on the
            // current screen instead of being written in.
            s = phone.run("tap ${n(s, "icon_more.png")}", "tap 相册")
            phone.run("pick ${file.path}")
            val image = Regex("image src=https://localhost:${server.port}/\\S+")
            // Polls the other phone's screen (wait 200 per check) until an image served by this
            // server appears.
            assertTrue(other.screen, until { image.containsMatchIn(other.run("wait 200")) })
        }
    }

    @Test fun reopenedChatShowsHistory() {
        befriend(b, a)
        val tb = token(b)
        // Sends the message over b's own socket, with content encrypted by EncryptSyncFn as the
        // app does, so that a reads it as a normal chat message.
        socket(tb).sendText("""{"type":"chat","data":{"to_id":10001,"is_group":0,"content":"${EncryptSyncFn("晚上一起吃饭")}","msg_type":0,"mid":"h1","time":${System.currentTimeMillis()}}}""", true).join()
        // Waits until the server lists the conversation, so a's login already receives it.
        until { api(tb, "convers", """{"time":0}""").getJSONArray("data").size > 0 }
        val phone = login(a)
        assertTrue(phone.run("tap 李四").contains("\"晚上一起吃饭\""))
        phone.run("back")
        // Reopening after back must still show the message, not only what arrived live.
        assertTrue(phone.run("tap 李四").contains("\"晚上一起吃饭\""))
    }

    @Test fun withdrawalWithinTheBalanceSucceedsAndAboveIsRefused() {
        // An account is added first so that the withdraw popup has an option to pick.
        api(token(a), "bankAdd", """{"realname":"张三","mobile":"13800000001","account":"6222020200001234"}""")
        val phone = login(a)
        var s = open(phone, "/pages/mine/wallet/withdraw")
        assertTrue(s, s.contains("零钱余额￥1000.00"))
        phone.run("tap 选择提现方式", "tap 张三 6222020200001234")
        // The amount field's node number is read from the current screen before typing into it.
        s = phone.run("type ${n(phone.run(""), "请输入提现金额")} 200", "tap 确认提现")
        // Six digits on the pay keyboard complete the password and submit.
        for (d in "123456") s = phone.run("tap \"$d\"")
        // 1000.00 minus 200 leaves 800.00.
        assertTrue(s, s.contains("提现成功，请等待管理员审核") && s.contains("零钱余额￥800.00"))
        s = phone.run("type ${n(s, "请输入提现金额")} 5000", "tap 确认提现")
        // 5000 is more than the 800.00 left, so the request is refused and the balance stays the
        // same.
        assertTrue(s, s.contains("您的余额不足") && s.contains("零钱余额￥800.00"))
    }
}
