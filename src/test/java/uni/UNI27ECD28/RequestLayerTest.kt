package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pages.AppTest
import phone.Phone

// The interceptor chain (token header, bad-token reply) and one reply envelope through a page.
@RunWith(RobolectricTestRunner::class)
class RequestLayerTest : AppTest() {
    @Test
    fun tokenHeaderAndBadTokenReply() {
        val phone = Phone.start(dirs.newFolder())
        var reply: Any? = null
        apiLogin(LOGIN_FORM_TYPE("13800000001", "", "abc123")).then(fun(res: Any) { reply = res })
        phone.settle()
        setStorageSync("token", ((reply as UTSJSONObject).getJSON("data")!!["token"]) as String)
        apiUserInfo().then(fun(res: Any) { reply = res })
        phone.settle()
        assertEquals(10001, (reply as UTSJSONObject).getJSON("data")!!["uid"])

        setStorageSync("token", "stale")
        apiUserInfo().then(fun(res: Any) { reply = res })
        assertTrue(phone.run("").contains("toast: 登录已失效"))
        assertEquals(false, reply)
        phone.run("wait 1100")
        assertEquals("", getStorageSync("token"))
    }

    @Test
    fun replyReachesThePage() {
        val phone = login("13800000002")
        assertTrue(open(phone, "/pages/mine/wallet/index").contains("500.00"))
    }
}
