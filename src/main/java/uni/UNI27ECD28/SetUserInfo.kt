/*
 * Replaces the user info in memory and rewrites its JSON copy in storage.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync

val setUserInfo = fun(data : UTSJSONObject){
    userState.setUserinfo(data);
    uni_setStorageSync("userinfo", JSON.stringify(data));
};
