// Stands in for the uni-app x navigation APIs (io.dcloud.uniapp.extapi): navigateTo, redirectTo, reLaunch, switchTab, navigateBack.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions

fun navigateTo(options: NavigateToOptions) {
    UniRuntime.post { UniRuntime.navigateTo(options.url) }
}

fun redirectTo(options: RedirectToOptions) {
    UniRuntime.post { UniRuntime.redirectTo(options.url) }
}

fun reLaunch(options: ReLaunchOptions) {
    UniRuntime.post { UniRuntime.reLaunch(options.url) }
}

fun switchTab(options: SwitchTabOptions) {
    UniRuntime.post { UniRuntime.switchTab(options.url) }
}

fun navigateBack(options: NavigateBackOptions? = null) {
    UniRuntime.post { UniRuntime.navigateBack(options?.delta?.toInt() ?: 1) }
}

fun getNavigateTo(): (NavigateToOptions) -> Unit = ::navigateTo

fun getRedirectTo(): (RedirectToOptions) -> Unit = ::redirectTo

fun getSwitchTab(): (SwitchTabOptions) -> Unit = ::switchTab
