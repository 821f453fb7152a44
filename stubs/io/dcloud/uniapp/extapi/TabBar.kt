// Stands in for the uni-app x tab bar APIs (io.dcloud.uniapp.extapi): setTabBarItem, setTabBarBadge, removeTabBarBadge.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.UniTabBarItem
import io.dcloud.uniapp.framework.extapi.RemoveTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarBadgeOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarFail
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions

private fun tabItem(index: Number, api: String, fail: ((SetTabBarFail) -> Unit)?): UniTabBarItem? {
    val item = UniRuntime.tabBar.getOrNull(index.toInt())
    if (item == null) fail?.invoke(SetTabBarFail("$api:fail tabbar item not found"))
    return item
}

fun setTabBarItem(options: SetTabBarItemOptions) {
    val item = tabItem(options.index, "setTabBarItem", options.fail) ?: return
    options.text?.let { item.text = it }
}

/**
 * An index with no tab item is ignored silently here, whereas uni-app x reports it through the
 * options' fail callback.
 */
fun setTabBarBadge(options: SetTabBarBadgeOptions) {
    tabItem(options.index, "setTabBarBadge", null)?.badge = options.text
}

fun removeTabBarBadge(options: RemoveTabBarBadgeOptions) {
    tabItem(options.index, "removeTabBarBadge", null)?.badge = null
}
