/*
 * Looks up the current user's cached friend list asynchronously and passes it to cp. The storage
 * success and fail handlers wrap the same cp, so the caller receives either the stored array or an
 * empty one.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getStorage as uni_getStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveInOperator
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions

val getStoreFriends = object : ((data: UTSArray<UTSJSONObject>) -> Unit) -> Unit {
    override fun invoke(cp: (data: UTSArray<UTSJSONObject>) -> Unit) {
        var uid: Any? = 0
        if (resolveInOperator(getUserInfo(), "uid")) {
            uid = getUserInfo().get("uid")
        }
        // The uid stays 0 when the user info has no uid, so a logged-out user gets an empty list
        // and storage is never read.
        if (numberEquals(uid, 0)) {
            return cp(UTSArray<UTSJSONObject>())
        }
        // The key is per user: uid 42 reads user_friends_42.
        uni_getStorage(GetStorageOptions(key = "user_friends_" + uid.toString(10), success = StoreFriendsSuccess(cp), fail = StoreFriendsFail(cp)))
    }
}
