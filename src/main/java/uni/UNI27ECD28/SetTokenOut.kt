/*
 * Reverses setToken: it clears user state in memory and removes the saved token and userinfo keys.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync

val setTokenOut = fun(){
    userState.setUserinfo(UTSJSONObject());
    userState.setLogin(false);
    userState.setToken("");
    uni_removeStorageSync("token");
    uni_removeStorageSync("userinfo");
};
