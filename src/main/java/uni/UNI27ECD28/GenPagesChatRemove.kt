/*
 * Lets the user pick members of a group chat and remove them in one request. After the gid from
 * the load options is parsed, getMembers loads the members and drops the current user from the
 * list, so nobody can select themselves. Tapping a row calls change, which toggles that uid in
 * rm_ids. The render marks a row's checkbox as checked whenever its uid is in rm_ids. The navbar's
 * confirm text calls save, which requires at least one selection, sends gid together with rm_ids
 * and, on success, returns to the group page after one second.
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
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesChatRemove : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions) {
            // An absent gid falls back to "0", which routes to the chat tab and skips the member
            // request.
            val gid = option["gid"] ?: "0"
            if (gid == "0") {
                uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                return
            }
            this.gid = parseInt(gid)
            this.getMembers()
        }, __ins)
    }
    open var gid: Number by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    /**
     * rm_ids holds the uids chosen for removal, in the order they were tapped. It never holds
     * duplicates, because change removes a uid that is already present instead of adding it again.
     */
    open var rm_ids: UTSArray<Number> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("gid" to 0, "list" to _uA<UTSJSONObject>(), "rm_ids" to _uA<Number>())
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_checkbox = resolveComponent("checkbox")
        return _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "移除群成员", "showback" to true, "backurl" to ("/pages/chat/group?gid=" + _ctx.gid.toString(10))), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("text", _uM("class" to "righttext", "onClick" to _ctx.save), "确定", 8, _uA(
                        "onClick"
                    ))
                )
            }), "_" to 1), 8, _uA(
                "backurl"
            )),
            _cE("view", _uM("class" to "list-users"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, _, _): Any {
                    // The whole row handles the tap, not just the checkbox. The checkbox only
                    // mirrors whether the row's uid is currently in rm_ids.
                    return _cE("view", _uM("class" to "list-item-user", "key" to index, "onClick" to fun() {
                        _ctx.change(item["uid"] as Number)
                    }), _uA(
                        _cV(_component_checkbox, _uM("checked" to (_ctx.rm_ids.indexOf(item["uid"] as Number) > -1), "value" to item["uid"]), null, 8, _uA(
                            "checked",
                            "value"
                        )),
                        _cE("image", _uM("src" to userAvatar((item["avatar"] ?: "") as String), "class" to "image"), null, 8, _uA(
                            "src"
                        )),
                        _cE("text", _uM("class" to "name"), _tD(if (item["nick"] != null && item["nick"] != "") item["nick"] else item["nickname"]), 1)
                    ), 8, _uA(
                        "onClick"
                    ))
                }), 128)
            ))
        ))
    }
    open var change = ::gen_change_fn
    /**
     * change works on a copy made by slice and assigns the copy back, so rm_ids is replaced as a
     * whole and the reactive field sees a new array. For example, with rm_ids [3, 7], change(7)
     * finds index 1 and splices it out, leaving [3]. A following change(5) pushes 5, giving [3,
     * 5].
     */
    open fun gen_change_fn(uid: Number) {
        val ids = this.rm_ids.slice()
        val index = ids.indexOf(uid)
        if (index > -1) {
            ids.splice(index, 1)
        } else {
            ids.push(uid)
        }
        this.rm_ids = ids
    }
    /**
     * The handler is held as a function reference so the page can call it by property name.
     */
    open var getMembers = ::gen_getMembers_fn
    open fun gen_getMembers_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        apiGroupMembers(GROUP_MEMBERS_TYPE(this.gid, 0)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                // 自己不在可移除的列表里
                val uid = getUserInfo()["uid"]
                // Each member's uid is compared with the logged-in user's uid using numberEquals.
                // Every other member is kept in their original order.
                this.list = (result.getArray("data") as UTSArray<UTSJSONObject>).filter(fun(item: UTSJSONObject): Boolean {
                    return !numberEquals(item["uid"], uid)
                })
            } else {
                // On a failed status list keeps its previous contents, which is empty on a first
                // load.
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        // rm_ids.length is compared with numberEquals because it is a Number. An empty selection
        // stops here, before any loading toast or request.
        if (numberEquals(this.rm_ids.length, 0)) {
            showToast("请选择群成员")
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "提交中"))
        // GROUP_RMMEM_TYPE receives the gid and the whole selection array at once, so all chosen
        // members go in a single request.
        apiGroupRemove(GROUP_RMMEM_TYPE(this.gid, this.rm_ids)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                showToast("移除成功！")
                // rm_ids is not cleared after success, because one second later redirectTo
                // replaces this page with the group page.
                setTimeout(fun() {
                    uni_redirectTo(RedirectToOptions(url = "/pages/chat/group?gid=" + this.gid.toString(10)))
                }, 1000)
            } else {
                // On failure the selection is kept, so the user can tap confirm again without
                // reselecting.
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
                // The image and name rules are nested under .list-users .list-item-user, so they
                // style only the avatar and label inside each row.
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")), "righttext" to padStyleMapOf(_uM("width" to "80rpx", "height" to "40rpx", "lineHeight" to "40rpx", "color" to "#c1342d", "textAlign" to "right")), "list-users" to padStyleMapOf(_uM("backgroundColor" to "#ffffff")), "list-item-user" to _uM(".list-users " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "image" to _uM(".list-users .list-item-user " to _uM("width" to "80rpx", "height" to "80rpx", "marginTop" to 0, "marginRight" to "20rpx", "marginBottom" to 0, "marginLeft" to "20rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "name" to _uM(".list-users .list-item-user " to _uM("flex" to 1, "fontSize" to "30rpx", "color" to "#333333")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
