/*
 * Checks how the pages react when requests fail or the socket misses a frame: error marks on
 * messages, polling that catches up, and retries on the pay password page. It also covers the
 * group icon's navigation and the profile refresh after an avatar upload.
 */
package pages

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI27ECD28.wsClose
import uni.chatapp.EncryptSyncFn

// Failed requests show on the pages; and the chat page's polling, group icon and avatar refresh.
@RunWith(RobolectricTestRunner::class)
class FailedRequestsTest : AppTest() {
    private val a = "13800000001"
    private val b = "13800000002"
    /**
     * The mark a message gets when sending fails; tests count how often it appears.
     */
    private val error = "image src=/static/images/error.png"

    /**
     * Opens the chat with 李四 through the friend detail page.
     */
    private fun chatWithLisi() = login(a).also { open(it, "/pages/friend/detail?uid=10002"); it.run("tap 发消息") }

    @Test fun anUploadRefusedOrATextWithoutAckShowsTheErrorMark() {
        befriend(b, a)
        val phone = chatWithLisi()
        phone.run("tap 2", "tap 相册")
        // The file is empty, so the upload fails and exactly one mark shows.
        var s = phone.run("pick ${dirs.newFile("empty.jpg").path}")
        assertEquals(s, 1, Regex(Regex.escape(error)).findAll(s).count())
        // With the server gone, the text gets no acknowledgement; after the 3000 ms wait it
        // carries the second mark.
        server.stop()
        s = phone.run("type 4 在吗", "tap 5", "wait 3000")
        assertEquals(s, 2, Regex(Regex.escape(error)).findAll(s).count())
    }

    @Test fun aMessageTheSocketMissedArrivesWithinTenSeconds() {
        befriend(b, a)
        val phone = chatWithLisi()
        // Closes the app's socket, so the message can only reach the phone by polling.
        wsClose(true)
        socket(token(b)).sendText("""{"type":"chat","data":{"to_id":10001,"is_group":0,"content":"${EncryptSyncFn("还在吗")}","msg_type":0,"mid":"p1","time":${System.currentTimeMillis()}}}""", true).join()
        // Waits until the server has stored the message before watching the phone.
        assertTrue(until { api(token(b), "chatHistory", """{"time":0,"moretime":0,"conver_id":"p10001_10002"}""").getJSONArray("data").size > 0 })
        // It must show within the page's polling window, which here is 10 s.
        assertTrue(phone.run("wait 10000").contains("\"还在吗\""))
    }

    @Test fun theGroupIconOpensTheGroupPageOnce() {
        befriend(b, a)
        api(token(a), "groupCreate", """{"fids":[10002]}""")
        val phone = login(a)
        open(phone, "/pages/friend/group")
        phone.run("tap 张三、李四")
        // Tapping the group icon opens the group page; back must return straight to the chat, so
        // only one group page was pushed.
        assertTrue(phone.run("tap 3").contains("== pages/chat/group"))
        assertTrue(phone.run("back").contains("== pages/chat/message"))
    }

    @Test fun aFailedCheckOfTheOldPayPasswordLetsTheUserTryAgain() {
        val phone = login(a)
        open(phone, "/pages/mine/wallet/tradepassc")
        // Stopping the server makes the check of the old password fail.
        server.stop()
        for (d in "12345") phone.run("tap \"$d\"")
        assertTrue(phone.run("tap \"6\"").contains("toast: 校验失败"))
        for (d in "12345") phone.run("tap \"$d\"")
        // A second full entry gets the same toast, so the keyboard was cleared and the check runs
        // again.
        assertTrue(phone.run("tap \"6\"").contains("toast: 校验失败"))
    }

    @Test fun theProfileShowsTheNewAvatarAfterItChanged() {
        val phone = login(a)
        open(phone, "/pages/mine/details")
        phone.run("tap 头像", "tap 2")
        assertTrue(phone.run("pick ${dirs.newFile("me.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }.path}").contains("toast: 上传成功"))
        // The profile must show the uploaded avatar from the server after returning.
        assertTrue(phone.run("back").contains("image src=https://localhost:${server.port}/"))
    }
}
