/*
 * Walks through registration, the first-start agreement, double back to exit, searching for
 * friends and applying, notifications and badges, group creation, remarks and the discover tab,
 * each on a phone logged in against the test server. Other users take part through befriend, the
 * API or a socket.
 */
package pages

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.chatapp.EncryptSyncFn

// Jobs that the other test classes leave out, each through the phone against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class JobsTest : AppTest() {
    /**
     * Three users: a acts on the phone, while b and c send requests or messages.
     */
    private val a = "13800000001"
    private val b = "13800000002"
    private val c = "13800000003"

    @Test fun registerRefusesDifferentPasswordsThenTheNewAccountLogsIn() {
        val phone = newPhone()
        // The two password fields differ on purpose, so the first submit must be refused.
        phone.run("tap \"同意\"", "tap 没有账号，去注册", "type 2 13900000009", "type 3 新人", "type 4 pass123", "type 6 pass124", "tap 11")
        assertTrue(phone.run("tap 立即注册").contains("toast: 两次输入密码不一致"))
        assertTrue(phone.run("type 6 pass123", "tap 立即注册").contains("toast: 注册成功！"))
        // A successful registration leads into the chat tab after a short wait.
        assertTrue(phone.run("wait 1000").contains("== pages/chat/index"))
        // A fresh phone logs in with the new account, which shows that the registration reached
        // the server.
        assertTrue(login("13900000009", "pass123").run("").contains("== pages/chat/index"))
    }

    @Test fun agreementOnFirstStartOnly() {
        val dir = dirs.newFolder()
        // Reusing the same folder later shows whether accepting the agreement was stored.
        val phone = newPhone(dir)
        assertTrue(phone.run("").contains("服务协议和隐私政策"))
        assertFalse(phone.run("tap \"同意\"").contains("服务协议和隐私政策"))
        // A second phone on the same folder must skip the agreement.
        assertFalse(newPhone(dir).run("").contains("服务协议和隐私政策"))
        // Declining on a fresh folder closes the app.
        assertTrue(newPhone().run("tap \"不同意\"").contains("app exited"))
    }

    @Test fun backOnATabPageExitsOnASecondPressWithinTwoSeconds() {
        val phone = login(a)
        // The first back on a tab page only shows the toast.
        assertTrue(phone.run("back").contains("toast: 再按一次退出应用"))
        // After 2000 ms the window has passed, so this back shows the toast again instead of
        // exiting.
        assertTrue(phone.run("wait 2000", "back").contains("toast: 再按一次退出应用"))
        // A press within the window exits the app.
        assertTrue(phone.run("back").contains("app exited"))
    }

    @Test fun searchApplyAcceptAndReject() {
        val phone = login(a)
        // A number with no account gives the empty search result.
        assertTrue(phone.run("tab 1", "tap 1", "type 2 13811112222", "tap 搜索").contains("无搜索结果"))
        for (u in listOf(b, c)) {
            // Applies to b and to c in turn, returning to the search page in between.
            assertTrue(phone.run("type 2 $u", "tap 搜索", "tap 4", "tap 添加到通讯录").contains("toast: 申请已发送"))
            phone.run("back")
        }
        var s = login(b).run("tab 1", "tap 新的朋友", "tap 通过", "back")
        assertTrue(s, s.contains("\"张三\""))
        // c rejects, which needs the modal confirmed, so 张三 must not be on c's list.
        s = login(c).run("tab 1", "tap 新的朋友", "tap 拒绝", "modal ok", "back")
        assertFalse(s, s.contains("\"张三\""))
        s = login(a).run("tab 1")
        // On a's side only the user who accepted shows up.
        assertTrue(s, s.contains("\"李四\"") && !s.contains("\"王五\""))
    }

    @Test fun framesOnAnotherTabOrHiddenNotifyAndBadge() {
        befriend(b, a)
        val phone = login(a)
        phone.run("tab 3")
        // The message arrives while the phone shows tab 3, not the chat page.
        socket(token(b)).sendText("""{"type":"chat","data":{"to_id":10001,"is_group":0,"content":"${EncryptSyncFn("在吗")}","msg_type":0,"mid":"f1","time":${System.currentTimeMillis()}}}""", true).join()
        var seen = ""
        // Screens are added up because the notification line appears only in the output of the
        // moment it was posted.
        assertTrue(seen, until { seen += phone.run("wait 100"); seen.contains("notification: 李四: 在吗") })
        // The unread count also shows on the message tab.
        assertTrue(phone.run("").contains("消息 (1)"))
        // While the app is hidden, a friend application from c must also notify.
        phone.run("hide")
        api(token(c), "addFriend", """{"fid":10001}""")
        seen = ""
        assertTrue(seen, until { seen += phone.run("wait 100"); seen.contains("notification: 王五: 申请添加您为好友") })
        // the count of applications shows on the 新的朋友 row of the 通讯录 tab
        assertTrue(phone.run("show", "tab 1").contains("view \"新的朋友\"\n  \"1\""))
    }

    @Test fun createGroupNeedsFriendsAndOpensTheGroupChat() {
        befriend(b, a)
        befriend(c, a)
        val phone = login(a)
        // Confirming with no friends selected is refused with a toast.
        assertTrue(phone.run("tap 1", "tap 确定").contains("toast: 请选择好友"))
        var s = phone.run("tap 李四", "tap 王五", "tap 确定")
        assertTrue(s, s.contains("toast: 创建成功！") && s.contains("== pages/chat/message"))
        s = phone.run("back", "tap 1", "tap 我的群聊")
        // The group is named after its members, joined with 、.
        assertTrue(s, s.contains("张三、李四、王五"))
    }

    @Test fun remarkNamesTheFriendAndBackReturnsToTheDetail() {
        befriend(b, a)
        val phone = login(a)
        // An empty remark is refused.
        assertTrue(phone.run("tab 1", "tap 李四", "tap 设置备注", "tap 确定").contains("toast: 请输入备注"))
        assertTrue(phone.run("tap 1").contains("== pages/friend/detail"))
        assertTrue(phone.run("tap 设置备注", "type 3 小李", "tap 确定").contains("toast: 保存成功！"))
        var s = phone.run("wait 1000")
        assertTrue(s, s.contains("== pages/friend/detail") && s.contains("\"小李\""))
        // The chat title uses the remark instead of the nickname.
        assertTrue(phone.run("tap 发消息").contains("== pages/chat/message · 小李"))
        s = phone.run("back", "tap 1")
        // The friend list also shows the remark.
        assertTrue(s, s.contains("== pages/friend/index") && s.contains("\"小李\""))
    }

    @Test fun discoverListsTheLinksAndOpensOne() {
        val phone = login(a)
        assertTrue(phone.run("tab 2").contains("新闻资讯"))
        val s = phone.run("tap 生活服务")
        // A link opens the web page with its URL in a web-view.
        assertTrue(s, s.contains("== pages/discover/web") && s.contains("web-view src=https://life.example.com/"))
    }
}
