/*
 * Storage failure callback for getStoreFriends that ignores the error and reports an empty friend
 * list.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class StoreFriendsFail (private val cp: (data: UTSArray<UTSJSONObject>) -> Unit): (UniError) -> Unit {
    override fun invoke(error: UniError) {
        return cp(UTSArray());
    }
}
