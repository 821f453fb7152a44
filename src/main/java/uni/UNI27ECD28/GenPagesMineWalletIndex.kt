package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMineWalletIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            this.statusBarHeight = getSystemInfoSync().statusBarHeight
        }
        , __ins)
        onPageShow(fun(){
            if (!this.isLogin) {
                userStoreLogout()
                return
            }
            this.getInfo()
        }
        , __ins)
    }
    override fun `$render`(): Any {
        with (this) {
            val _ctx = this
            val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
            return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
                createVNode(_component_uni_navbar_lite, utsMapOf("title" to "钱包", "bottomline" to false, "showback" to true, "backurl" to "/pages/mine/index")),
                createElementVNode("view", utsMapOf("class" to "uni__wallet"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "wallet-bar"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to walletImage, "class" to "wallet-icon")),
                        createElementVNode("text", utsMapOf("class" to "text"), "资金安全有保障")
                    )),
                    createElementVNode("view", utsMapOf("class" to "money-box"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "money-title"), "我的余额"),
                        createElementVNode("text", utsMapOf("class" to "money-number"), toDisplayString(_ctx.my_data.get("money")), 1)
                    )),
                    createElementVNode("view", utsMapOf("class" to "wallet-btns"), utsArrayOf(
                        createElementVNode("button", utsMapOf("class" to "btns btn-recharge", "onClick" to fun(){
                            _ctx.goPath("charge")
                        }
                        ), "充值", 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("button", utsMapOf("class" to "btns btn-draw", "onClick" to fun(){
                            _ctx.goPath("withdraw")
                        }
                        ), "提现", 8, utsArrayOf(
                            "onClick"
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "uni__listview"), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.ope_list, fun(item, index, __index, _cached): VNode {
                        return createElementVNode("view", utsMapOf("class" to "item uni__list", "onClick" to fun(){
                            _ctx.goPath(item.get("url") as String)
                        }
                        , "key" to index), utsArrayOf(
                            if (item.get("url") == "capital") {
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "iconImg"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to capitalImage, "class" to "image"))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (item.get("url") == "hongbao") {
                                createElementVNode("view", utsMapOf("key" to 1, "class" to "iconImg"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to hongbaoImage, "class" to "image"))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (item.get("url") == "bankset") {
                                createElementVNode("view", utsMapOf("key" to 2, "class" to "iconImg"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to bankImage, "class" to "image"))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (item.get("url") == "tradepass") {
                                createElementVNode("view", utsMapOf("key" to 3, "class" to "iconImg"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to tradepassImage, "class" to "image"))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            createElementVNode("text", utsMapOf("class" to "txt"), toDisplayString(item.get("name")), 1),
                            createElementVNode("image", utsMapOf("src" to arrowRightImage, "class" to "list-icon"))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    }
                    ), 128)
                ))
            ))
        }
    }
    open var my_data: UTSJSONObject by `$data`
    open var ope_list: UTSArray<UTSJSONObject> by `$data`
    open var statusBarHeight: Number by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("my_data" to object : UTSJSONObject() {
            var money = "0.00"
        }, "ope_list" to utsArrayOf(
            object : UTSJSONObject() {
                var url = "capital"
                var name = "我的账单"
            }
            ,
            object : UTSJSONObject() {
                var url = "hongbao"
                var name = "我的红包记录"
            }
            ,
            object : UTSJSONObject() {
                var url = "bankset"
                var name = "提现渠道设置"
            }
            ,
            object : UTSJSONObject() {
                var url = "tradepass"
                var name = "支付密码管理"
            }
        ), "statusBarHeight" to 0, "isLogin" to computed<Boolean>(fun(): Boolean {
            return checkLogin()
        }
        ))
    }
    open var goPath = ::gen_goPath_fn
    open fun gen_goPath_fn(path: String) {
        if (path == "charge") {
            showToast("请联系官方渠道充值")
            return
        }
        if (path == "tradepass") {
            showLoading(ShowLoadingOptions(title = "加载中"))
            apiUserInfo().then(fun(res){
                hideLoading()
                val resjson = (res as UTSJSONObject)
                if (numberEquals(resjson.getNumber("status"), 200)) {
                    this.my_data = resjson.getJSON("data") as UTSJSONObject
                    if (numberEquals(this.my_data.get("tpass"), 1)) {
                        navigateTo(NavigateToOptions(url = "/pages/mine/wallet/tradepassc"))
                    } else {
                        navigateTo(NavigateToOptions(url = "/pages/mine/wallet/tradepass"))
                    }
                } else {
                    showToast(resjson.getString("msg") ?: "未知错误")
                }
            }
            ).`catch`(fun(_){
                hideLoading()
            }
            )
            return
        }
        if (path != "") {
            navigateTo(NavigateToOptions(url = "/pages/mine/wallet/" + path))
        }
    }
    open var getInfo = ::gen_getInfo_fn
    open fun gen_getInfo_fn() {
        showLoading(ShowLoadingOptions(title = "加载中"))
        apiUserInfo().then(fun(res){
            hideLoading()
            val resjson = (res as UTSJSONObject)
            if (numberEquals(resjson.getNumber("status"), 200)) {
                this.my_data = resjson.getJSON("data") as UTSJSONObject
            } else {
                showToast(resjson.getString("msg") ?: "未知错误")
            }
        }
        ).`catch`(fun(_){
            hideLoading()
            showToast("加载失败")
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "uni__wallet" to padStyleMapOf(utsMapOf("width" to "690rpx", "height" to "460rpx", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to "30rpx", "marginLeft" to "30rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column")), "wallet-bar" to utsMapOf(".uni__wallet " to utsMapOf("width" to "100%", "height" to "50rpx", "lineHeight" to "50rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#e5f1f8")), "wallet-icon" to utsMapOf(".uni__wallet .wallet-bar " to utsMapOf("width" to "30rpx", "height" to "30rpx", "marginTop" to "-4rpx")), "text" to utsMapOf(".uni__wallet .wallet-bar " to utsMapOf("fontSize" to "22rpx", "height" to "30rpx", "lineHeight" to "30rpx", "color" to "#5687d6")), "money-box" to utsMapOf(".uni__wallet " to utsMapOf("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "50rpx", "flex" to 1)), "money-title" to utsMapOf(".uni__wallet .money-box " to utsMapOf("fontSize" to "32rpx")), "money-number" to utsMapOf(".uni__wallet .money-box " to utsMapOf("fontSize" to "80rpx", "marginTop" to "20rpx")), "wallet-btns" to utsMapOf(".uni__wallet " to utsMapOf("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "btns" to utsMapOf(".uni__wallet .wallet-btns " to utsMapOf("width" to "45%", "height" to "80rpx", "lineHeight" to "80rpx", "borderTopLeftRadius" to "80rpx", "borderTopRightRadius" to "80rpx", "borderBottomRightRadius" to "80rpx", "borderBottomLeftRadius" to "80rpx", "fontSize" to "34rpx")), "btn-draw" to utsMapOf(".uni__wallet .wallet-btns " to utsMapOf("color" to "#ffffff", "backgroundColor" to "#5687d6")), "uni__listview" to padStyleMapOf(utsMapOf("width" to "690rpx", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to "30rpx", "marginLeft" to "30rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "uni__list" to padStyleMapOf(utsMapOf("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "backgroundColor" to "#ffffff")), "txt" to utsMapOf(".uni__list " to utsMapOf("fontSize" to "34rpx", "lineHeight" to "40rpx", "flex" to 1)), "iconfont-y" to utsMapOf(".uni__list " to utsMapOf("lineHeight" to "40rpx")), "iconImg" to utsMapOf(".uni__list " to utsMapOf("width" to "70rpx", "height" to "40rpx")), "image" to utsMapOf(".uni__list .iconImg " to utsMapOf("width" to "40rpx", "height" to "40rpx")), "list-icon" to utsMapOf(".uni__list " to utsMapOf("width" to "34rpx", "height" to "34rpx")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
