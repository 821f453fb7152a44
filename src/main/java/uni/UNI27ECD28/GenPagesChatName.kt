/*
 * Lets a group admin rename a group chat. On load the page parses the gid option and fetches the
 * group info. A non-admin gets a notice and is redirected to the group page after one second. An
 * admin sees the current name prefilled in a two-way bound input. Tapping the navbar's confirm
 * text calls save, which rejects an empty name, submits the new name with the gid and, on success,
 * returns to the group page after the same delay. Both requests show a loading toast that is
 * hidden whatever the outcome.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesChatName : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions) {
            // An absent gid falls back to "0", which routes to the chat tab and skips the info
            // request entirely.
            val gid = option["gid"] ?: "0"
            if (gid == "0") {
                uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                return
            }
            this.gid = parseInt(gid)
            this.getGroupInfo()
        }, __ins)
    }
    open var gid: Number by `$data`
    /**
     * value holds the input's text. It starts empty and is overwritten by the group's current name
     * only when the info response confirms admin rights.
     */
    open var value: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("gid" to 0, "value" to "")
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "修改群聊名称", "showback" to true, "backurl" to ("/pages/chat/group?gid=" + _ctx.gid.toString(10))), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("text", _uM("class" to "righttext", "onClick" to _ctx.save), "确定", 8, _uA(
                        "onClick"
                    ))
                )
            }), "_" to 1), 8, _uA(
                "backurl"
            )),
            _cE("view", _uM("class" to "uni__listview"), _uA(
                _cE("view", _uM("class" to "item uni__list uni__material"), _uA(
                    _cE("input", _uM("modelValue" to _ctx.value, "onInput" to fun(`$event`: UniInputEvent) {
                        // Every keystroke copies the input's text into value, and modelValue feeds
                        // it back, so the field and value stay in step without a separate binding.
                        _ctx.value = `$event`.detail.value
                    }, "class" to "input", "name" to "name", "placeholder" to "请输入群聊名称"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    ))
                ))
            ))
        ))
    }
    /**
     * The handler is held as a function reference so the page can call it by property name.
     */
    open var getGroupInfo = ::gen_getGroupInfo_fn
    open fun gen_getGroupInfo_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        apiGroupInfo(GROUP_INFO_TYPE(gid = this.gid)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                val data = result.getJSON("data") as UTSJSONObject
                // Only an is_admin value equal to 1 counts as admin; any other value takes the
                // redirect branch. The user object is cast directly, so the response data must
                // contain it.
                if (!numberEquals((data["user"] as UTSJSONObject)["is_admin"], 1)) {
                    showToast("您不是群管理")
                    // The one-second delay keeps the notice visible before redirectTo replaces
                    // this page with the group page.
                    setTimeout(fun() {
                        uni_redirectTo(RedirectToOptions(url = "/pages/chat/group?gid=" + this.gid.toString(10)))
                    }, 1000)
                } else {
                    // The name is cast straight to String, so the group object must carry a string
                    // name for the input to be prefilled.
                    this.value = (data["group"] as UTSJSONObject)["name"] as String
                }
            } else {
                // On a failed status the input stays empty and the user stays on the page.
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        // Only the exact empty string is rejected; a name made only of spaces is still sent to the
        // server.
        if (this.value == "") {
            showToast("请输入群聊名称")
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "保存中"))
        // GROUP_NAME_TYPE is built with the name first and the gid second.
        apiGroupName(GROUP_NAME_TYPE(this.value, this.gid)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                showToast("保存成功！")
                // The success toast stays visible for one second before the redirect back to the
                // group page, where the new name can be seen.
                setTimeout(fun() {
                    uni_redirectTo(RedirectToOptions(url = "/pages/chat/group?gid=" + this.gid.toString(10)))
                }, 1000)
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
    }
    companion object {
        /**
         * Built once on first access by merging this page's own rules with the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The input rule is nested under .uni__list, so it sizes only the input inside the
                // list row.
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")), "righttext" to padStyleMapOf(_uM("width" to "80rpx", "height" to "40rpx", "lineHeight" to "40rpx", "color" to "#c1342d", "textAlign" to "right")), "uni__list" to padStyleMapOf(_uM("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "display" to "flex", "alignItems" to "center")), "input" to _uM(".uni__list " to _uM("width" to "100%", "height" to "60rpx", "lineHeight" to "60rpx")), "uni__listview" to padStyleMapOf(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
