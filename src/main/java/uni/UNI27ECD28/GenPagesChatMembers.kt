/*
 * Shows every member of one group chat as a wrapping grid of avatar-and-name tiles. On load the
 * page reads the group id from the load options and stores it in the reactive gid field. It then
 * fetches the member list once and assigns it to list. The render function reads gid for the
 * navbar back link and list for the tiles, so replacing list redraws the grid. A missing or "0"
 * gid switches to the chat tab instead, and no request is made.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesChatMembers : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions) {
            // Query values arrive as strings, and an absent gid is treated the same as "0", so
            // both cases leave through the tab switch below.
            val gid = option["gid"] ?: "0"
            if (gid == "0") {
                uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                return
            }
            // parseInt turns, for example, "42" into 42. gid must be set before getMembers runs,
            // because the request is built from this.gid.
            this.gid = parseInt(gid)
            this.getMembers()
        }, __ins)
    }
    /**
     * gid and list are delegated to the reactive data map, so assigning them triggers a re-render.
     * Their starting values come from data().
     */
    open var gid: Number by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("gid" to 0, "list" to _uA<UTSJSONObject>())
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "群成员", "showback" to true, "backurl" to ("/pages/chat/group?gid=" + _ctx.gid.toString(10))), null, 8, _uA(
                "backurl"
            )),
            _cE("view", _uM("class" to "qun_member"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, _, _): Any {
                    // Each tile is keyed by its index. The label is nick when nick is present and
                    // non-empty, otherwise nickname, so nick "" with nickname "Ann" shows Ann. A
                    // missing avatar is passed to userAvatar as an empty string.
                    return _cE("view", _uM("class" to "item", "key" to index), _uA(
                        _cE("image", _uM("src" to userAvatar((item["avatar"] ?: "") as String), "class" to "image"), null, 8, _uA(
                            "src"
                        )),
                        _cE("text", _uM("class" to "name"), _tD(if (item["nick"] != null && item["nick"] != "") item["nick"] else item["nickname"]), 1)
                    ))
                }), 128)
            ))
        ))
    }
    /**
     * The handler is held as a function reference so the page can call it by property name.
     * Calling getMembers runs gen_getMembers_fn.
     */
    open var getMembers = ::gen_getMembers_fn
    open fun gen_getMembers_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        // The loading toast is hidden on both the success path and the failure path.
        apiGroupMembers(GROUP_MEMBERS_TYPE(this.gid, 0)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                // The data array is cast without checks. Every entry is then read by the render
                // for avatar, nick and nickname. On a status other than 200, list keeps whatever
                // it held before.
                this.list = result.getArray("data") as UTSArray<UTSJSONObject>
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
                // Entries such as item map to a nested selector key, so those rules apply only
                // inside .qun_member rather than to every element with that class.
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")), "qun_member" to padStyleMapOf(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 15, "backgroundColor" to "#ffffff")), "item" to _uM(".qun_member " to _uM("marginBottom" to 10, "marginLeft" to "20rpx", "width" to "120rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "image" to _uM(".qun_member .item " to _uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "name" to _uM(".qun_member .item " to _uM("color" to "#666666", "fontSize" to 12, "marginTop" to 5, "overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis")))
            }
        /**
         * These empty options declare that the page takes no props, emits no events, injects
         * nothing and registers no local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
