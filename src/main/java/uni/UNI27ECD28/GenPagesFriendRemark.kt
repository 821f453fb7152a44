package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesFriendRemark : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions){
            var uid: String? = option["uid"]
            if (uid == null) {
                uid = "0"
            }
            if (uid == "0") {
                navigateBack(null)
                return
            }
            this.uid = parseInt(uid)
            this.getFriend()
        }, __ins)
        onPageShow(fun(){
            if (!this.isLogin) {
                userStoreLogout()
            }
        }
        , __ins)
    }
    open override fun `$render`(): Any? {
        with(this) {
            val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
            return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
                createVNode(_component_uni_navbar_lite, utsMapOf("title" to "备注好友", "showback" to true, "backurl" to "/pages/friend/detail?uid=" + this.uid.toString(10)), utsMapOf("right" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "righttext", "onClick" to this.save), "确定", 8, utsArrayOf(
                            "onClick"
                        ))
                    )
                }
                ), "_" to 1)),
                createElementVNode("view", utsMapOf("class" to "uni__listview"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "item uni__list uni__material"), utsArrayOf(
                        createElementVNode("input", utsMapOf("modelValue" to this.value, "onInput" to fun(`$event`: UniInputEvent){
                            this.value = `$event`.detail.value
                        }
                        , "class" to "input", "name" to "remark", "placeholder" to "请输入备注名称"), null, 40, utsArrayOf(
                            "modelValue",
                            "onInput"
                        ))
                    ))
                ))
            ))
        }
    }
    open var value: String by `$data`
    open var uid: Number by `$data`
    open var isLogin: Boolean by `$data`
    open override fun data(): Map<String, Any?> {
        return utsMapOf("value" to "", "uid" to 0, "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }
        ))
    }
    open var getFriend = ::gen_getFriend_fn
    open fun gen_getFriend_fn() {
        showLoading(ShowLoadingOptions(title = "加载中"))
        apiFriendInfo(FRIEND_INFO_TYPE(fid = this.uid)).then(fun(res){
            hideLoading()
            val rse = res as UTSJSONObject
            if (numberEquals(rse.getNumber("status"), 200)) {
                val data: UTSJSONObject = rse.getJSON("data") as UTSJSONObject
                this.value = data["remark"] as String
            } else {
                showToast(rse.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(err: Any?){
            hideLoading()
            showToast("加载失败")
        }
        )
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        if (this.value == "") {
            showToast("请输入备注")
            return
        }
        showLoading(ShowLoadingOptions(title = "保存中"))
        apiFriendRemark(FRIEND_REMARK_TYPE(fid = this.uid, remark = this.value)).then(fun(res){
            hideLoading()
            val rse = res as UTSJSONObject
            if (numberEquals(rse.getNumber("status"), 200)) {
                showToast("保存成功！")
                getStoreFriends(fun(data: UTSArray<UTSJSONObject>){
                    run {
                        var i: Number = 0
                        while(i < data.length){
                            val item = data[i]
                            if (numberEquals(item["fid"], this.uid)) {
                                item["remark"] = this.value
                                item["name"] = this.value
                                data[i] = item
                                storeFriends(data)
                            }
                            i++
                        }
                    }
                }
                )
                setTimeout(fun(){
                    navigateTo(NavigateToOptions(url = "/pages/friend/detail?uid=" + this.uid.toString(10), animationType = "slide-in-left"))
                }, 1000)
            } else {
                showToast(rse.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(err: Any?){
            hideLoading()
            showToast("保存失败")
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "righttext" to padStyleMapOf(utsMapOf("width" to "80rpx", "height" to "40rpx", "lineHeight" to "40rpx", "color" to "#c1342d", "textAlign" to "right")), "uni__list" to padStyleMapOf(utsMapOf("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "input" to utsMapOf(".uni__list " to utsMapOf("width" to "100%", "height" to "60rpx", "lineHeight" to "60rpx")), "uni__listview" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "met_20" to padStyleMapOf(utsMapOf("marginTop" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
