/*
 * Error callback for the info request; it only dismisses the loading indicator.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading

internal object GetInfoFailed: Function1<Any?, Unit> {
    override fun invoke(error: Any?) {
        hideLoading()
    }
}
