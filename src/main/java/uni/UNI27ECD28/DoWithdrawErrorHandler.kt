/*
 * Handles a failed withdrawal request by hiding the password prompt on the referenced page and
 * dismissing the loading indicator.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import kotlin.jvm.internal.Ref

internal class DoWithdrawErrorHandler(private val pageRef: Ref.ObjectRef<GenPagesMineWalletWithdraw>): Function1<Any?, Unit> {
    override fun invoke(error: Any?) {
        pageRef.element.showPass = false
        hideLoading()
    }
}
