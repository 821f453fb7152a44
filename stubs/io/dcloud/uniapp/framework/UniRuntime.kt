// Stands in for the uni-app x framework's app host: app start, routes, the page stack, tab pages and the tab bar.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueRuntime

class UniStackPage(route: String, val query: OnLoadOptions, val ins: ComponentInternalInstance) : UniNormalPage(route)

class UniTabBarItem(val pagePath: String, var text: String, var badge: String? = null)

// Starts the app: registers its routes, tab bar and metadata, runs onLaunch and onAppShow, opens the entry page.
fun startUniApp(uniApp: UniAppImpl, app: CreateVueComponent, config: AppConfig, routes: Map<String, CreateVueComponent>, tabBar: Map<String, Any?>?, entryPagePath: String) {
    UniRuntime.start(uniApp, app, config, routes, tabBar, entryPagePath)
}

object UniRuntime {
    var uniApp: UniAppImpl? = null
    var app: ComponentInternalInstance? = null
    var config: AppConfig = AppConfig()
    val routes = LinkedHashMap<String, CreateVueComponent>()
    val tabBar = ArrayList<UniTabBarItem>()
    val stack = ArrayList<UniStackPage>()
    private val tabPages = LinkedHashMap<String, UniStackPage>()
    var hidden = false
    var exited = false
    // What the phone shows once under "what appeared": toasts, errors, navigation failures.
    val notices = ArrayList<String>()
    private val main by lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

    fun reset() {
        uniApp = null
        app = null
        config = AppConfig()
        routes.clear()
        tabBar.clear()
        stack.clear()
        tabPages.clear()
        hidden = false
        exited = false
        notices.clear()
        VueRuntime.reset()
    }

    fun notice(line: String) {
        notices.add(line)
    }

    fun start(uniApp: UniAppImpl, app: CreateVueComponent, config: AppConfig, routes: Map<String, CreateVueComponent>, tabBar: Map<String, Any?>?, entryPagePath: String) {
        this.uniApp = uniApp
        this.config = config
        this.routes.putAll(routes)
        // Only each item's pagePath and text are kept; icons, colors and the rest of the tabBar
        // config have no effect here.
        for (item in (tabBar?.get("list") as? List<*>).orEmpty()) {
            val m = item as Map<*, *>
            this.tabBar.add(UniTabBarItem(m["pagePath"] as String, m["text"] as String))
        }
        val ins = VueRuntime.mount(app, emptyMap(), null, null)
        this.app = ins
        ins.callHook("onLaunch", OnLaunchOptions())
        ins.callHook("onAppShow", OnShowOptions())
        if (isTab(entryPagePath)) switchTab(entryPagePath) else reLaunch(entryPagePath)
    }

    fun top(): UniStackPage? = stack.lastOrNull()

    fun isTab(route: String): Boolean = tabBar.any { it.pagePath == route }

    // Renders the top page; null when no page is open.
    fun render(): VNode? {
        val page = top() ?: return null
        return VueRuntime.renderRoot(page.ins)
    }

    // Navigation runs after the current handler, as on the phone.
    fun post(block: () -> Unit) {
        main.post {
            if (!exited) block()
        }
    }

    private fun routeOf(url: String): String = url.removePrefix("/").substringBefore("?")

    private fun known(url: String, api: String): Boolean {
        if (routes.containsKey(routeOf(url))) return true
        notice("$api:fail page `${routeOf(url)}` is not found")
        return false
    }

    private fun open(url: String): UniStackPage {
        val route = routeOf(url)
        val query = OnLoadOptions()
        url.substringAfter("?", "").split("&").filter { it != "" }.forEach {
            query[decode(it.substringBefore("="))] = decode(it.substringAfter("=", ""))
        }
        val ins = VueRuntime.mount(routes[route]!!, emptyMap(), null, null)
        val page = UniStackPage(route, query, ins)
        stack.add(page)
        if (isTab(route)) tabPages[route] = page
        ins.callHook("onLoad", query)
        ins.callHook("onPageShow")
        VueRuntime.renderRoot(ins)
        ins.callHook("onReady")
        return page
    }

    private fun decode(s: String): String = java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

    private fun unload(page: UniStackPage) {
        tabPages.remove(page.route)
        page.ins.callHook("onUnload")
    }

    fun navigateTo(url: String) {
        if (!known(url, "navigateTo")) return
        top()?.ins?.callHook("onPageHide")
        open(url)
    }

    fun redirectTo(url: String) {
        if (!known(url, "redirectTo")) return
        stack.removeLastOrNull()?.let { unload(it) }
        open(url)
    }

    fun reLaunch(url: String) {
        if (!known(url, "reLaunch")) return
        while (stack.isNotEmpty()) unload(stack.removeAt(stack.size - 1))
        tabPages.values.toList().forEach { unload(it) }
        open(url)
    }

    // Closes every page that is not a tab page; tab pages stay alive while another tab is shown.
    fun switchTab(url: String) {
        val route = routeOf(url)
        if (!known(url, "switchTab")) return
        if (!isTab(route)) {
            notice("switchTab:fail can not switch to no-tabBar page")
            return
        }
        val wasTop = top()
        while (stack.isNotEmpty() && !isTab(stack.last().route)) {
            val p = stack.removeAt(stack.size - 1)
            unload(p)
        }
        val current = top()
        if (current != null && current.route == route) {
            if (current !== wasTop) current.ins.callHook("onPageShow")
            return
        }
        if (current != null) {
            stack.remove(current)
            if (current === wasTop) current.ins.callHook("onPageHide")
        }
        val alive = tabPages[route]
        if (alive != null) {
            stack.add(alive)
            alive.ins.callHook("onPageShow")
        } else {
            open(route)
        }
    }

    fun navigateBack(delta: Int) {
        val n = minOf(delta, stack.size - 1)
        if (n <= 0) return
        repeat(n) { unload(stack.removeAt(stack.size - 1)) }
        top()?.ins?.callHook("onPageShow")
    }

    // The phone's back key: onBackPress may cancel it; at the last page the app's onLastPageBackPress runs.
    fun backPress() {
        val page = top() ?: return
        if (page.ins.callHook("onBackPress", OnBackPressOptions()).any { it == true }) return
        if (stack.size > 1) navigateBack(1) else app?.callHook("onLastPageBackPress")
    }

    fun hide() {
        if (hidden) return
        hidden = true
        app?.callHook("onAppHide")
        top()?.ins?.callHook("onPageHide")
    }

    fun show() {
        if (!hidden) return
        hidden = false
        app?.callHook("onAppShow", OnShowOptions())
        top()?.ins?.callHook("onPageShow")
    }

    fun exit() {
        if (exited) return
        app?.callHook("onExit")
        exited = true
    }
}
