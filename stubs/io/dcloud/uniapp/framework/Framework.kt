// Stands in for the uni-app x framework (io.dcloud.uniapp.framework): app and page bases, page and app hooks, the page list.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins)

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class UniAppImpl()

// The query of the url a page was opened with.
open class OnLoadOptions : LinkedHashMap<String, String?>()

open class OnBackPressOptions(open val from: String = "backbutton")

fun getAppVm(): BaseApp? = UniRuntime.app?.proxy as BaseApp?

// Bottom to top; routes carry no leading "/" and no query.
fun getCurrentPages(): UTSArray<UniNormalPage> {
    val out = UTSArray<UniNormalPage>()
    out.addAll(UniRuntime.stack)
    return out
}

fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onLoad", hook)
}

fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onPageShow", hook)
}

fun onReady(hook: () -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onReady", hook)
}

fun onPageHide(hook: () -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onPageHide", hook)
}

fun onUnload(hook: () -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onUnload", hook)
}

// A hook returning true cancels the back.
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, target: ComponentInternalInstance?) {
    target?.addHook("onBackPress", hook)
}

fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onLaunch", hook)
}

fun onAppShow(hook: (OnShowOptions) -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onAppShow", hook)
}

fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onAppHide", hook)
}

fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onLastPageBackPress", hook)
}

fun onExit(hook: () -> Unit, target: ComponentInternalInstance?) {
    target?.addHook("onExit", hook)
}
