/*
 * Passes the error message of a failed tab bar update to warn.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.framework.extapi.SetTabBarFail

val TabBarItemError = fun(err: SetTabBarFail) {
    warn(err.errMsg);
};
