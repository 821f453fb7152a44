/*
 * Writes the links list to local storage under a key tied to the current user's uid, and writes
 * nothing when the uid is missing or 0.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveInOperator
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

internal val storeLinks = fun(data: UTSArray<UTSJSONObject>) {
    val uid = if (resolveInOperator(getUserInfo(), "uid")) getUserInfo()["uid"] as Number? else 0;
    if(numberEquals(uid, 0)) return;
    setStorage(SetStorageOptions(
        key = "user_links_${uid.toString(10)}",
        data = data
    ));
};
