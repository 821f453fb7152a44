/*
 * Builds an UpdatePopup on the current uni activity and shows it through XPopup, where back
 * presses and outside taps cannot close it.
 */
package uts.sdk.modules.wzAppUpgrade

import com.lxj.xpopup.XPopup
import io.dcloud.uts.UTSAndroid

val showUpdatePopup : (options : AOptions) -> Unit = fun (options) {
    var popup = UpdatePopup(UTSAndroid.getUniActivity()!!, options)
    XPopup.Builder(UTSAndroid.getUniActivity())
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true)
        .asCustom(popup)
        .show()
}
