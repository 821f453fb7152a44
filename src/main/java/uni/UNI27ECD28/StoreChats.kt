/*
 * Saves one conversation's messages to local storage under a key built from the current user's uid
 * and the conversation id, keeping only the newest twenty.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveInOperator
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

internal val storeChats = fun(conver_id: String, data: UTSArray<UTSJSONObject>){
    val userinfo = userState.userinfo;
    // A missing uid falls back to 0, and the next check then skips storing.
    val uid = if (resolveInOperator(userinfo, "uid")) userinfo["uid"] as Number? else 0;

    if(numberEquals(uid, 0)) return;

    val chats: UTSArray<UTSJSONObject>;

    // keep only the latest 20 messages
    if(data.length > 20){
        // A negative slice counts from the end, so 25 messages keep indices 5 to 24.
        chats = data.slice(-20);
    } else {
        chats = data;
    };

    setStorage(SetStorageOptions(
        key = "chat_${uid.toString(10)}_${conver_id}",
        data = chats
    ));
};
