/*
 * Synchronously reads the current user's stored link list, keyed per uid. It returns an empty
 * array when there is no uid or nothing is stored.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveInOperator
import io.dcloud.uts.toString

// 获取当前用户本地存储的链接列表
val getStoreLinks = object : () -> UTSArray<UTSJSONObject> {
    override fun invoke(): UTSArray<UTSJSONObject>  {
        var uid: Any? = 0
        if (resolveInOperator(getUserInfo(), "uid")) {
            uid = getUserInfo().get("uid")
        }
        if (numberEquals(uid, 0)) {
            return UTSArray<UTSJSONObject>();
        }
        // For example, uid 7 reads the key user_links_7.
        val links = uni_getStorageSync("user_links_" + uid.toString(10))
        // An empty-string result counts as no links. Any other value is cast unchecked to the
        // array type.
        if (links != "") {
            return links as UTSArray<UTSJSONObject>
        }
        return UTSArray<UTSJSONObject>();
    }
};
