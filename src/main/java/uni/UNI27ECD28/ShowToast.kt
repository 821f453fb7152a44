/*
 * Shows the given text as a short toast message with no icon.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val showToast = fun(text: String) {
    uni_showToast(ShowToastOptions(title = text, icon = "none"));
};
