// Stands in for the uni-app x app-level APIs (io.dcloud.uniapp.extapi): exit, system and app info, navigation bar color, getElementById.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.VNode
import uts.sdk.modules.DCloudUniExit.ExitOptions
import uts.sdk.modules.DCloudUniExit.ExitSuccess
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

// Runs the app's onExit, then the phone closes the app.
fun exit(options: ExitOptions? = null) {
    UniRuntime.exit()
    options?.success?.invoke(ExitSuccess())
}

fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult(statusBarHeight = 24, windowHeight = 780)

fun getAppBaseInfo(options: GetAppBaseInfoOptions? = null): GetAppBaseInfoResult {
    val c = UniRuntime.config
    return GetAppBaseInfoResult(appId = c.appid, appName = c.name, appVersion = c.versionName)
}

fun setNavigationBarColor(options: SetNavigationBarColorOptions) {
}

fun getElementById(id: String): UniElement? {
    fun find(n: VNode?): Boolean = n != null && (n.props?.get("id") == id || n.children.any { find(it) })
    return if (find(UniRuntime.top()?.ins?.subTree)) UniElement(id) else null
}
