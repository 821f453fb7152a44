package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMineSetnick : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            val userinfo: UTSJSONObject = getUserInfo()
            this.value = userinfo["nickname"] as String
        }
        , __ins)
        onPageShow(fun() {
            if (!this.isLogin) {
                userStoreLogout()
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "修改昵称", "showback" to true, "backurl" to "/pages/mine/details"), utsMapOf("right" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf<Any>(
                    createElementVNode("text", utsMapOf("class" to "righttext", "onClick" to _ctx.save), "确定", 8, utsArrayOf<String>(
                        "onClick"
                    ))
                )
            }
            ), "_" to 1)),
            createElementVNode("view", utsMapOf("class" to "uni__listview"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "item uni__list uni__material"), utsArrayOf(
                    createElementVNode("input", utsMapOf("modelValue" to _ctx.value, "onInput" to fun(`$event`: UniInputEvent) {
                        _ctx.value = `$event`.detail.value
                    }
                    , "class" to "input", "name" to "nickname", "placeholder" to "请输入昵称"), null, 40, utsArrayOf(
                        "modelValue",
                        "onInput"
                    ))
                ))
            ))
        ))
    }
    open var value: String by `$data`
    open var isLogin: Boolean by `$data`
    open var userInfo: UTSJSONObject by `$data`
    override fun `data`(): Map<String, Any?> {
        return utsMapOf("value" to "", "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }
        ), "userInfo" to computed(fun(): UTSJSONObject? {
            return userState.userinfo
        }
        ))
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        if (this.value == "") {
            showToast("请输入昵称")
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "保存中"))
        apiNickname(NICKNAME_UPDATE_TYPE(this.value)).then(fun(res: Any) {
            uni_hideLoading()
            if (numberEquals((res as UTSJSONObject).getNumber("status"), 200)) {
                showToast("保存成功！")
                var userinfo = UTSJSONObject.assign<UTSJSONObject>(UTSJSONObject(), this.userInfo)
                userinfo["nickname"] = this.value
                setUserInfo(userinfo)
            } else {
                showToast(res.getString("msg") ?: "未知错误")
            }
        }
        ).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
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
                return utsMapOf(
                    "page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")),
                    "righttext" to padStyleMapOf(utsMapOf("width" to "80rpx", "height" to "40rpx", "lineHeight" to "40rpx", "color" to "#c1342d", "textAlign" to "right")),
                    "uni__list" to padStyleMapOf(utsMapOf("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "display" to "flex", "alignItems" to "center")),
                    "input" to utsMapOf(".uni__list " to utsMapOf("width" to "100%", "height" to "60rpx", "lineHeight" to "60rpx")),
                    "uni__listview" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")),
                    "met_20" to padStyleMapOf(utsMapOf("marginTop" to "20rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
