/*
 * Storage success callback for getStoreFriends. It casts the stored data unchecked to a list of
 * JSON objects and passes it to cp.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess

internal class StoreFriendsSuccess (private val cp: (data: UTSArray<UTSJSONObject>) -> Unit): (GetStorageSuccess) -> Unit {
    override fun invoke(res: GetStorageSuccess) {
        return cp(res.data as UTSArray<UTSJSONObject>)
    }
}
