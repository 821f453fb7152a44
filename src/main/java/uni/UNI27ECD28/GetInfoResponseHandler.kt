/*
 * Handles the info response after hiding the loading indicator. A status of 200 replaces the
 * page's whole user_info with the data object, and any other status shows the server's msg or an
 * unknown-error fallback.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

internal class GetInfoResponseHandler(private val pageRef: Ref.ObjectRef<GenPagesMineWalletWithdraw>): Function1<Any, Unit> {
    override fun invoke(res: Any) {
        hideLoading()
        val r = res as UTSJSONObject
        if (numberEquals(r.getNumber("status"), 200)) {
            pageRef.element.user_info = r.getJSON("data") as UTSJSONObject
        } else {
            showToast(r.getString("msg") ?: "未知错误")
        }
    }
}
