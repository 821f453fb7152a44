/*
 * Processes a withdrawal response after first hiding the loading indicator. On status 200 it
 * closes the password prompt, confirms that the request awaits admin review, and copies the
 * returned money into the page's user_info.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

internal class DoWithdrawResponseHandler(private val pageRef: Ref.ObjectRef<GenPagesMineWalletWithdraw>): Function1<Any, Unit> {
    override fun invoke(res: Any) {
        hideLoading()
        val r = res as UTSJSONObject
        if (numberEquals(r.getNumber("status"), 200)) {
            pageRef.element.showPass = false
            showToast("提现成功，请等待管理员审核")
            val data = r.getJSON("data") as UTSJSONObject
            // Only the money field of user_info is replaced, so its other fields keep their
            // earlier values.
            pageRef.element.user_info["money"] = data["money"]
        } else {
            // Any status other than 200 shows the server's msg, or an unknown-error text when msg
            // is null.
            showToast(r.getString("msg") ?: "未知错误")
        }
    }
}
