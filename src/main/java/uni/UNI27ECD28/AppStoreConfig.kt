/*
 * Fetches the server config and stores its data through setConfig only on status 200. Any other
 * status, or a failed request, leaves the previous config in place.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

// 从服务端取应用配置（feewithdraw、minwithdraw）存入 appState
internal val appStoreConfig: () -> Unit = fun() {
    apiConfig().then(fun(res: Any) {
        val json = res as UTSJSONObject
        if (numberEquals(json.getNumber("status"), 200)) {
            setConfig(json.getJSON("data") as UTSJSONObject)
        }
    }).`catch`(fun(_: Any?) {})
}
