/*
 * Parses each incoming frame as JSON and passes the resulting object to every registered message
 * callback, in registration order.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult

// WebSocket 消息接收
val onWsMessage = object: (OnSocketMessageCallbackResult) -> Unit {
    override fun invoke(message: OnSocketMessageCallbackResult) {
        val json = message.data as String
        // Empty payloads are ignored.
        if (json != "") {
            val jsonParse = JSON.parse(json)
            // Only non-null results that typeof reports as object are dispatched. Strings, numbers
            // and other parse results are dropped.
            if (UTSAndroid.`typeof`(jsonParse) === "object" && jsonParse != null) {
                val inputJson = jsonParse as UTSJSONObject
                console.log(JSON.stringify(inputJson));
                // The list is read once. offMessageCallback and offAllCallback assign a new array,
                // so removals made inside a callback do not change the list this loop walks.
                val callbacks = wsState.messageCallbacks
                for (callback in callbacks) {
                    callback(inputJson)
                }
            }
        }
    }
};
