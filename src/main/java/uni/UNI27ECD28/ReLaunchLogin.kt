/*
 * Clears the login locally and restarts the app at the login page.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch

val ReLaunchLogin = fun(){
    // clear local token
    setTokenOut();
    uni_reLaunch(ReLaunchOptions(
        url = "/pages/login/index"
    ));
};
