// Stands in for the uni-app x framework's option types (io.dcloud.uniapp.framework.extapi): navigation, tab bar, navigation bar, app hooks.
package io.dcloud.uniapp.framework.extapi

open class OnLaunchOptions

open class OnShowOptions

open class NavigateToOptions(open var url: String, open var animationType: String? = null, open var animationDuration: Number? = null)

open class RedirectToOptions(open var url: String)

open class ReLaunchOptions(open var url: String)

open class SwitchTabOptions(open var url: String)

open class NavigateBackOptions(open var delta: Number? = null, open var animationType: String? = null)

open class SetNavigationBarColorOptions(open var frontColor: String, open var backgroundColor: String)

open class SetTabBarFail(open var errMsg: String)

open class SetTabBarItemOptions(open var index: Number, open var text: String? = null, open var fail: ((SetTabBarFail) -> Unit)? = null)

open class SetTabBarBadgeOptions(open var index: Number, open var text: String)

open class RemoveTabBarBadgeOptions(open var index: Number)
