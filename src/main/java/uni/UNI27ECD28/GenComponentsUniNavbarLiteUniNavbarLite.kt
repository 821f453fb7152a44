package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsUniNavbarLiteUniNavbarLite : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated({
            this.statusBarHeight = (getSystemInfoSync() as GetSystemInfoResult).statusBarHeight
        }, __ins)
        onMounted({
            setTimeout(fun() {
                setNavigationBarColor(SetNavigationBarColorOptions(
                    frontColor = "#000000",
                    backgroundColor = "#f1f1f1"
                ))
            }, 100)
        }, __ins)
        this.`$watch`(run {
            return@run fun(): String {
                return this.subtitle
            }
        }, fun(newVal: String, oldVal: String){
            this.showSubTitle = newVal
        }
        , WatchOptions(deep = true, immediate = true));
    }
    open var title: String by `$props`
    open var subtitle: String by `$props`
    open var isLeft: Boolean by `$props`
    open var showback: Boolean by `$props`
    open var backurl: String by `$props`
    open var bottomline: Boolean by `$props`
    open var statusBarHeight: Number by `$data`
    open var showSubTitle: String by `$data`
    open var navbarStyle: String by `$data`
    override fun `$render`(): Any? {
        with (this) {
            return createElementVNode("view", utsMapOf("class" to "uni-navbar", "style" to normalizeStyle(if (bottomline) {
                ""
            } else {
                "border-bottom:none"
            })), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "uni-navbar-inner", "style" to normalizeStyle(navbarStyle)), utsArrayOf(
                    if (isTrue(showback)) {
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "left-content", "onClick" to goback), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to backImage, "class" to "lefticon"))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                        "uni-navbar-content",
                        utsMapOf("is-left" to isLeft)
                    ))), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(title), 1),
                        createElementVNode("text", utsMapOf("class" to "subtitle"), toDisplayString(showSubTitle), 1)
                    ), 2),
                    createElementVNode("view", utsMapOf("class" to "right-content"), utsArrayOf(
                        renderSlot(`$slots`, "right")
                    ))
                ), 4)
            ), 4)
        }
    }
    open var goback = ::gen_goback_fn
    open fun gen_goback_fn() {
        if (this.backurl == "") {
            return
        }
        val tabBar = utsArrayOf<String>(
            "/pages/chat/index",
            "/pages/discover/index",
            "/pages/friend/index",
            "/pages/mine/index"
        )
        // Tab pages already on the stack are reached by navigating back; otherwise switch tab
        if (tabBar.includes(this.backurl)) {
            val pages: UTSArray<UniNormalPage> = getCurrentPages()
            var delta: Number = 1
            var skip: Boolean = false
            var i: Number = 0
            while(i < pages.length){
                console.log(pages[i].route)
                val route = pages[i].route as String
                if (("/" + route) == this.backurl) {
                    delta = pages.length - i
                    skip = true
                    break
                }
                i++
            }
            if (skip == false) {
                switchTab(SwitchTabOptions(url = this.backurl))
            } else {
                navigateBack(NavigateBackOptions(delta = delta - 1, animationType = "slide-out-right"))
            }
        } else {
            navigateTo(NavigateToOptions(url = this.backurl, animationType = "slide-in-left"))
        }
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("statusBarHeight" to 0, "showSubTitle" to "", "navbarStyle" to computed(fun(): String {
            return "margin-top:" + statusBarHeight.toString(10) + "px"
        }
        ))
    }
    companion object {
        var name = "uni-navbar"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("uni-navbar" to padStyleMapOf(utsMapOf("width" to "100%", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "backgroundColor" to "#f1f1f1")), "uni-navbar-inner" to padStyleMapOf(utsMapOf("position" to "relative", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "width" to "100%", "height" to 40)), "left-content" to padStyleMapOf(utsMapOf("position" to "absolute", "left" to "30rpx", "top" to 0, "bottom" to 0, "width" to "60rpx", "height" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "zIndex" to 999999)), "right-content" to padStyleMapOf(utsMapOf("position" to "absolute", "right" to "30rpx", "top" to 0, "bottom" to 0, "height" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "zIndex" to 999999)), "lefticon" to utsMapOf(".left-content " to utsMapOf("width" to "32rpx", "height" to "32rpx")), "uni-navbar-content" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")), "title" to utsMapOf(".uni-navbar-content " to utsMapOf("color" to "#c1342d", "fontSize" to "36rpx")), "subtitle" to utsMapOf(".uni-navbar-content " to utsMapOf("color" to "#999999", "fontSize" to "22rpx")), "is-left" to padStyleMapOf(utsMapOf("justifyContent" to "flex-start")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("title" to utsMapOf("type" to "String", "default" to ""), "subtitle" to utsMapOf("type" to "String", "default" to ""), "isLeft" to utsMapOf("type" to "Boolean", "default" to false), "showback" to utsMapOf("type" to "Boolean", "default" to false), "backurl" to utsMapOf("type" to "String", "default" to ""), "bottomline" to utsMapOf("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = utsArrayOf(
            "title",
            "subtitle",
            "isLeft",
            "showback",
            "backurl",
            "bottomline"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
