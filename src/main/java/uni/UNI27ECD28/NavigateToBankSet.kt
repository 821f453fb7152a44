/*
 * Opens the bank settings page; GetUserbankListResponse schedules it when the account list is
 * empty.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

internal object NavigateToBankSet: Function0<Unit> {
    override fun invoke() {
        navigateTo(NavigateToOptions(url = "/pages/mine/wallet/bankset"))
    }
}
