/*
 * Handles the bank-account list response for the withdraw page after the loading indicator is
 * hidden. A 200 status with a non-empty data array opens the bank picker and stores the array as
 * selectList. An empty array tells the user that no withdrawal account is set and sends them to
 * the bank settings page.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref

internal class GetUserbankListResponse(private val pageRef: Ref.ObjectRef<GenPagesMineWalletWithdraw>): Function1<Any, Unit> {
    override fun invoke(res: Any) {
        hideLoading()
        val r = res as UTSJSONObject
        if (numberEquals(r.getNumber("status"), 200)) {
            val data = r.getArray("data") as UTSArray<UTSJSONObject>
            if (data.length > 0) {
                pageRef.element.openbank()
                pageRef.element.selectList = data
            } else {
                showToast("您还未设置提现账户")
                // The navigation runs only after 1000 ms, so the toast can show before the bank
                // settings page opens.
                setTimeout(NavigateToBankSet, 1000)
            }
        } else {
            // A non-200 status shows the server's msg, or an unknown-error fallback when msg is
            // null.
            showToast(r.getString("msg") ?: "未知错误")
        }
    }
}
