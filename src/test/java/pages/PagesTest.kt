package pages

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Each page the code navigates to does its job on the phone, against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class PagesTest : AppTest() {
    private val a = "13800000001"
    private val b = "13800000002"

    private fun image(ws: java.net.http.WebSocket, mid: String) =
        ws.sendText("""{"type":"chat","data":{"to_id":10001,"is_group":0,"content":"x","msg_type":1,"mid":"$mid"}}""", true).join()

    private fun group(): Int {
        befriend(b, a)
        return api(token(a), "groupCreate", """{"fids":[10002]}""").getJSONObject("data").getIntValue("group_id")
    }

    @Test fun chatIndexListsConversationsWithUnreadAndOpensThem() {
        befriend(b, a)
        val tb = token(b)
        val ws = socket(tb)
        image(ws, "m1")
        until { api(tb, "convers", """{"time":0}""").getJSONArray("data").size > 0 }
        val phone = login(a)
        assertTrue(phone.run("").contains("\"李四\"\n  \"刚刚\"\n  \"[图片]\"\n  \"1\"") && phone.run("").contains("消息 (1)"))
        image(ws, "m2")
        assertTrue(until { phone.run("wait 100").contains("\"[图片]\"\n  \"2\"") })
        assertTrue(phone.run("tap 李四").startsWith("== pages/chat/message · 李四"))
    }

    @Test fun mineIndexShowsTheUserAndLeadsOn() {
        val phone = login(a)
        assertTrue(phone.run("tab 3").contains("\"张三\"\n\"账号：13800000001\""))
        assertTrue(phone.run("tap 钱包").startsWith("== pages/mine/wallet/index"))
    }

    @Test fun friendDetailAddsMessagesAndDeletes() {
        val phone = login(a)
        open(phone, "/pages/friend/detail?uid=10002")
        assertTrue(phone.run("tap 添加到通讯录").contains("toast: 申请已发送"))
        val tb = token(b)
        api(tb, "friendDoApply", """{"id":${api(tb, "friendApply").getJSONArray("data").getJSONObject(0)["id"]},"type":1}""")
        phone.run("back")
        open(phone, "/pages/friend/detail?uid=10002")
        assertTrue(phone.run("tap 发消息").startsWith("== pages/chat/message · 李四"))
        open(phone, "/pages/friend/detail?uid=10002")
        phone.run("tap 删除好友")
        assertTrue(phone.run("modal ok").contains("toast: 删除成功！"))
        assertEquals(0, api(tb, "friends", """{"time":0}""").getJSONArray("data").size)
    }

    @Test fun friendGroupOpensTheGroupChat() {
        group()
        val phone = login(a)
        open(phone, "/pages/friend/group")
        assertTrue(phone.run("tap 张三、李四").startsWith("== pages/chat/message · 张三、李四"))
    }

    @Test fun chatMembersListsEveryMember() {
        val gid = group()
        val screen = open(login(a), "/pages/chat/members?gid=$gid")
        assertTrue(screen.contains("\"张三\"") && screen.contains("\"李四\""))
    }

    @Test fun chatRemoveTakesOutTheChosenMember() {
        val gid = group()
        val phone = login(a)
        open(phone, "/pages/chat/remove?gid=$gid")
        assertTrue(phone.run("tap 李四").contains("checkbox [x]"))
        assertTrue(phone.run("tap 确定").contains("toast: 移除成功！"))
        assertEquals(1, api(token(a), "groupMembers", """{"gid":$gid,"type":0}""").getJSONArray("data").size)
    }

    @Test fun chatNameRenamesTheGroup() {
        val gid = group()
        val phone = login(a)
        open(phone, "/pages/chat/name?gid=$gid")
        phone.run("type 3 新群名")
        assertTrue(phone.run("tap 确定").contains("toast: 保存成功！"))
        assertTrue(phone.run("wait 1000").contains("\"新群名\""))
    }

    @Test fun setPassChangesTheLoginPassword() {
        val phone = login(a)
        open(phone, "/pages/mine/set/pass")
        for (c in listOf("type 2 abc123", "type 3 new123", "type 4 new124")) phone.run(c)
        assertTrue(phone.run("tap 确认修改").contains("toast: 两次输入密码不一致"))
        phone.run("type 4 new123")
        assertTrue(phone.run("tap 确认修改").contains("toast: 修改成功！"))
        assertEquals(200, api("", "login", """{"username":"$a","password":"new123"}""").getIntValue("status"))
    }

    @Test fun bankaddAddsAnAccount() {
        val phone = login(a)
        open(phone, "/pages/mine/wallet/bankadd")
        assertTrue(phone.run("tap 确认添加").contains("toast: 请输入真实姓名"))
        for (c in listOf("type 2 张三", "type 3 13800000001", "type 4 6222000011112222")) phone.run(c)
        phone.run("tap 确认添加")
        assertTrue(phone.run("wait 1000").contains("\"张三 6222000011112222\""))
    }

    @Test fun tradepassSetsThePayPasswordTwice() {
        val phone = login(b)
        open(phone, "/pages/mine/wallet/tradepass")
        for (d in "12345612345") phone.run("tap \"$d\"")
        assertTrue(phone.run("tap \"6\"").contains("toast: 设置成功！"))
        assertEquals(200, api(token(b), "tpassCheck", """{"password":"123456"}""").getIntValue("status"))
    }
}
