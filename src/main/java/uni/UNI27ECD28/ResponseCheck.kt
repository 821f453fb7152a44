/*
 * Screens a response before use: it ends the session on status 410000 or 410001 and rejects bare
 * strings.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * 响应错误-权限错误
 */
val ResponseCheck = fun(reassignedRes: Any): Any{
    // Only objects are checked for a status code.
    if (UTSAndroid.`typeof`(reassignedRes) == "object") {
        val res = reassignedRes as UTSJSONObject;
        // status 410000 / 410001: show the message and go back to the login page
        if (numberEquals(res.getNumber("status"), 410000) || numberEquals(res.getNumber("status"), 410001)) {
            uni_showToast(ShowToastOptions(
                icon = "none",
                title = res.getString("msg") as String
            ));
            // The one-second delay lets the toast show before the login relaunch.
            setTimeout(ReLaunchLogin, 1000);
            return false;
        }
    }
    // A string becomes an error message, and anything else, such as an object with status 200, is
    // returned unchanged.
    return if (UTSAndroid.`typeof`(reassignedRes) == "string"){
        "数据格式不正确"
    } else {
      reassignedRes
    };
};
