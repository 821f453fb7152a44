// Stands in for the uni-app x prompt APIs (io.dcloud.uniapp.extapi): toast, loading, modal, action sheet; the phone shows and answers them.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object UniPrompts {
    // The loading title while a loading is shown (a toast closes it, as one prompt shows at a time).
    var loading: String? = null
    val modals = ArrayList<ShowModalOptions>()
    val actionSheets = ArrayList<ShowActionSheetOptions>()

    fun reset() {
        loading = null
        modals.clear()
        actionSheets.clear()
    }

    // The phone's `modal ok|cancel`: answers the oldest open modal.
    fun answerModal(confirm: Boolean): Boolean {
        val m = modals.removeFirstOrNull() ?: return false
        m.success?.invoke(UniShowModalResult(confirm = confirm, cancel = !confirm))
        return true
    }

    // The phone's `sheet N` (null: cancel): answers the oldest open action sheet.
    fun answerActionSheet(index: Int?): Boolean {
        val s = actionSheets.removeFirstOrNull() ?: return false
        if (index != null && index in 0 until s.itemList.size) {
            s.success?.invoke(ShowActionSheetSuccess(tapIndex = index))
        } else {
            s.fail?.invoke(ShowActionSheetFail(errMsg = "showActionSheet:fail cancel"))
        }
        return true
    }
}

/**
 * Only the title is used here: the icon and duration are ignored, and the success and complete
 * callbacks never run, unlike uni-app x, which reports the shown toast through them.
 */
fun showToast(options: ShowToastOptions) {
    UniPrompts.loading = null
    UniRuntime.notice("toast: " + options.title)
}

fun showLoading(options: ShowLoadingOptions) {
    UniPrompts.loading = options.title
}

fun hideLoading() {
    UniPrompts.loading = null
}

fun getShowLoading(): (ShowLoadingOptions) -> Unit = ::showLoading

fun getHideLoading(): () -> Unit = ::hideLoading

fun showModal(options: ShowModalOptions) {
    UniPrompts.modals.add(options)
}

fun showActionSheet(options: ShowActionSheetOptions) {
    UniPrompts.actionSheets.add(options)
}
