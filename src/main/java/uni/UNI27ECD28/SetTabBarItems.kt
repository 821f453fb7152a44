/*
 * Renames the tab bar item at the given index and sends any failure to TabBarItemError.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.extapi.setTabBarItem as uni_setTabBarItem

val setTabBarItems = fun(text: String, index: Number) {
    uni_setTabBarItem(SetTabBarItemOptions(
        index = index,
        text = text,
        fail = TabBarItemError
    ));
};
