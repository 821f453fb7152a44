/*
 * Exercises the indexed friend list, the six-digit pay keyboard and the popup account picker
 * through the pages that use them. Users, friendships, remarks and bank accounts are prepared
 * through the API before the phone logs in.
 */
package pages

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// l-indexed-list sections, the pay keyboard and l-popup, on the pages that use them.
@RunWith(RobolectricTestRunner::class)
class ComponentsTest : AppTest() {
    @Test fun friendListShowsLetterSectionsWithHashLast() {
        api("", "register", """{"username":"13800000004","nickname":"bob","password":"abc123"}""")
        // Three users, each befriending 13800000001, give the list entries in several sections.
        for (u in listOf("13800000002", "13800000003", "13800000004")) befriend(u, "13800000001")
        api(token("13800000001"), "friendRemark", """{"fid":10003,"remark":"alice"}""")
        val screen = login("13800000001").run("tab 1")
        // Each expected text is looked up by position; a remark replaces the name it sorts by, and
        // # comes last, after the lettered sections.
        val order = listOf("\"A\"", "\"alice\"", "\"B\"", "\"bob\"", "\"#\"", "\"李四\"").map { screen.indexOf(it) }
        // Fails if a text is missing (index -1) or if the positions are not ascending.
        assertTrue(screen, order.all { it >= 0 } && order == order.sorted())
    }

    @Test fun sixDigitsEmitThePassword() {
        val phone = login("13800000001")
        phone.run("tab 3")
        phone.run("tap 钱包")
        phone.run("tap 支付密码管理")
        // Five digits are not enough to submit, so the page must still be asking for the current
        // password.
        for (d in "12345") phone.run("tap \"$d\"")
        assertTrue(phone.run("").contains("\"请输入支付密码，以验证身份\""))
        // The sixth digit submits, and the page moves on to setting a new password.
        assertTrue(phone.run("tap \"6\"").contains("\"请设置新的支付密码\""))
    }

    @Test fun withdrawPopupPicksAnAccountAndTheKeyboardPays() {
        api(token("13800000001"), "bankAdd", """{"realname":"张三","mobile":"13800000001","account":"6222000011112222"}""")
        val phone = login("13800000001")
        phone.run("tab 3")
        phone.run("tap 钱包")
        phone.run("tap 提现")
        assertTrue(phone.run("tap 选择提现方式").contains("view \"张三 6222000011112222\""))
        val picked = phone.run("tap 张三 6222000011112222")
        // Once picked, the account shows masked to its first three and last four digits, and the
        // full number must be gone from the screen.
        assertTrue(picked.contains("\"张三 622***2222\"") && !picked.contains("6222000011112222"))
        phone.run("type 3 100")
        phone.run("tap 确认提现")
        for (d in "12345") phone.run("tap \"$d\"")
        assertTrue(phone.run("tap \"6\"").contains("toast: 提现成功"))
    }
}
