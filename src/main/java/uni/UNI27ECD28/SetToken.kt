/*
 * Records a login payload in user state and saves its token and user to storage.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync

val setToken = fun(data : UTSJSONObject){
    userState.setLogin(true);
    // The token and user entries must exist with these types, or the casts fail.
    userState.setToken(data["token"] as String);
    userState.setUserinfo(data["user"] as UTSJSONObject);
    uni_setStorageSync("token", data["token"] as String);
    uni_setStorageSync("userinfo", JSON.stringify(data["user"] as UTSJSONObject));
};
