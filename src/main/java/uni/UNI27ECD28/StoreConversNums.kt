/*
 * Shows a count as the badge on the first tab bar item, and removes that badge when the count is 0
 * instead of showing a zero.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.removeTabBarBadge
import io.dcloud.uniapp.extapi.setTabBarBadge
import io.dcloud.uniapp.framework.extapi.RemoveTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarBadgeOptions
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

internal val storeConversNums = fun(data: Number) {
    if(numberEquals(data, 0)){
        removeTabBarBadge(RemoveTabBarBadgeOptions(index = 0));
    } else {
        setTabBarBadge(SetTabBarBadgeOptions(
            index = 0,
            text = data.toString(10)
        ));
    };
};
