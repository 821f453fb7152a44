package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMineWalletCapital : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.getCapital()
        }, __ins)
        onPageShow(fun() {
            if (!this.isLogin) {
                userStoreLogout()
            }
        }, __ins)
    }

    open var changeType = ::gen_changeType_fn
    open fun gen_changeType_fn(type: Number) {
        this.type = type
        this.list = UTSArray()
        this.getCapital()
    }

    open var getCapital = ::gen_getCapital_fn
    open fun gen_getCapital_fn() {
        // The add_time of the last loaded record is sent as the paging cursor
        var last_id: Number = 0
        if (this.list.length > 0) {
            last_id = this.list[this.list.length - 1]["add_time"] as Number
        }
        showLoading(ShowLoadingOptions(title = "加载中"))
        apiMoneylog(MONEYLOG_GET_TYPE(this.type, this.daytype, last_id, 0)).then(fun(res: Any) {
            hideLoading()
            val data = res as UTSJSONObject
            if (numberEquals(data.getNumber("status"), 200)) {
                this.list = this.list.concat((data.getJSON("data") as UTSJSONObject)["list"] as UTSArray<UTSJSONObject>)
            } else {
                showToast(data.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            hideLoading()
        })
    }

    open var list: UTSArray<UTSJSONObject> by `$data`
    open var type: Number by `$data`
    open var daytype: Number by `$data`
    open var timeList: UTSArray<UTSJSONObject> by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("list" to UTSArray<UTSJSONObject>(), "type" to 0, "daytype" to 4, "timeList" to utsArrayOf(
            object : UTSJSONObject() {
                var id: Number = 1
                var name = "本月"
            },
            object : UTSJSONObject() {
                var id: Number = 2
                var name = "上个月"
            },
            object : UTSJSONObject() {
                var id: Number = 3
                var name = "上上个月"
            },
            object : UTSJSONObject() {
                var id: Number = 4
                var name = "近三个月"
            }
        ), "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }))
    }

    override fun `$render`(): Any? {
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "我的账单", "bottomline" to false, "showback" to true, "backurl" to "/pages/mine/wallet/index")),
            createElementVNode("view", utsMapOf("class" to "nav-bar"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "nav-item", "onClick" to fun() {
                    this.changeType(0)
                }), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to normalizeClass(if (numberEquals(this.type, 0)) {
                        "nav-txt nav-on"
                    } else {
                        "nav-txt"
                    })), "全部", 2)
                ), 8, utsArrayOf(
                    "onClick"
                )),
                createElementVNode("view", utsMapOf("class" to "nav-item", "onClick" to fun() {
                    this.changeType(1)
                }), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to normalizeClass(if (numberEquals(this.type, 1)) {
                        "nav-txt nav-on"
                    } else {
                        "nav-txt"
                    })), "收入", 2)
                ), 8, utsArrayOf(
                    "onClick"
                )),
                createElementVNode("view", utsMapOf("class" to "nav-item", "onClick" to fun() {
                    this.changeType(2)
                }), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to normalizeClass(if (!numberEquals(this.type, 2)) {
                        "nav-txt"
                    } else {
                        "nav-txt nav-on"
                    })), "支出", 2)
                ), 8, utsArrayOf(
                    "onClick"
                ))
            )),
            createElementVNode("scroll-view", utsMapOf("class" to "scroll-view"), utsArrayOf(
                if (numberEquals(this.list.length, 0)) {
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "list-view nodata"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to emptyImage, "class" to "icon-empty")),
                        createElementVNode("text", utsMapOf("class" to "text"), "~暂无记录")
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                if (this.list.length > 0) {
                    createElementVNode("view", utsMapOf("key" to 1, "class" to "list-view"), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(this.list, fun(item, index, __index, _cached): Any {
                            return createElementVNode("view", utsMapOf("class" to "list-item", "key" to item["id"]), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "item-icon"), utsArrayOf(
                                    if ((item["amount"] as Number) > 0) {
                                        createElementVNode("image", utsMapOf("key" to 0, "src" to incomeImage, "class" to "icon-img"))
                                    } else {
                                        createElementVNode("image", utsMapOf("key" to 1, "src" to expenseImage, "class" to "icon-img"))
                                    }
                                )),
                                createElementVNode("view", utsMapOf("class" to "item-right"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "item-title"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(item["title"]), 1),
                                        createElementVNode("text", utsMapOf("class" to "money"), toDisplayString(item["amount"]), 1)
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "item-info"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "time"), toDisplayString(item["datetime"]), 1),
                                        createElementVNode("text", utsMapOf("class" to "balance"), "余额￥" + toDisplayString(item["money"]), 1)
                                    ))
                                ))
                            ))
                        }), 128)
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                createElementVNode("view", utsMapOf("class" to "notice-bar"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "notice-txt"), "当前仅显示最近三个月账单记录")
                ))
            ))
        ))
    }

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                utsArrayOf(
                    styles0
                ),
                utsArrayOf(
                    GenApp.styles
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "nav-bar" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "80rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "nav-item" to utsMapOf(".nav-bar " to utsMapOf("flex" to 1, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "nav-txt" to utsMapOf(".nav-bar .nav-item " to utsMapOf("paddingBottom" to "10rpx")), "nav-on" to utsMapOf(".nav-bar .nav-item " to utsMapOf("color" to "#c1342d", "borderBottomWidth" to 2, "borderBottomStyle" to "solid", "borderBottomColor" to "#c1342d")), "scroll-view" to padStyleMapOf(utsMapOf("flex" to 1)), "list-view" to padStyleMapOf(
                    utsMapOf(
                        "width" to "690rpx",
                        "marginTop" to 0,
                        "marginRight" to "30rpx",
                        "marginBottom" to "30rpx",
                        "marginLeft" to "30rpx",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "paddingTop" to "10rpx",
                        "paddingRight" to "30rpx",
                        "paddingBottom" to "30rpx",
                        "paddingLeft" to "30rpx",
                        "boxSizing" to "border-box",
                        "display" to "flex",
                        "flexDirection" to "column"
                    )
                ), "list-item" to utsMapOf(".list-view " to utsMapOf("width" to "100%", "height" to "120rpx", "marginTop" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "item-icon" to utsMapOf(".list-view .list-item " to utsMapOf("width" to "100rpx", "height" to "120rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "icon-img" to utsMapOf(".list-view .list-item .item-icon " to utsMapOf("width" to "80rpx", "height" to "80rpx")), "item-right" to utsMapOf(".list-view .list-item " to utsMapOf("flex" to 1, "height" to "120rpx", "display" to "flex", "flexDirection" to "column", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "justifyContent" to "space-between")), "item-title" to utsMapOf(".list-view .list-item .item-right " to utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "10rpx")), "title" to utsMapOf(".list-view .list-item .item-right .item-title " to utsMapOf("color" to "#666666")), "item-info" to utsMapOf(".list-view .list-item .item-right " to utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "paddingBottom" to "20rpx")), "time" to utsMapOf(".list-view .list-item .item-right .item-info " to utsMapOf("fontSize" to "24rpx", "color" to "#999999")), "balance" to utsMapOf(".list-view .list-item .item-right .item-info " to utsMapOf("fontSize" to "24rpx", "color" to "#999999")), "nodata" to padStyleMapOf(utsMapOf("height" to "600rpx", "justifyContent" to "center", "alignItems" to "center")), "icon-empty" to utsMapOf(".nodata " to utsMapOf("width" to "269rpx", "height" to "204rpx")), "text" to utsMapOf(".nodata " to utsMapOf("fontSize" to "30rpx", "color" to "#e6e6e6")), "notice-bar" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "60rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "notice-txt" to utsMapOf(".notice-bar " to utsMapOf("color" to "#dddddd", "fontSize" to "26rpx")))
            }
    }
}
