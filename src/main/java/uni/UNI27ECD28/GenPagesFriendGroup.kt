/*
 * Lists the signed-in user's group chats and opens the conversation of a chosen group. The list is
 * fetched once on load through apiGroups into list, and the render function turns it into one row
 * per group showing an avatar from setAvatar and the group name. Tapping a row calls openGroup,
 * which requests that group's conversation, passes it to setChating and only then navigates to the
 * chat page with its conver_id. Each time the page shows, isLogin is read again and
 * userStoreLogout runs when it is false.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode as _cC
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
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesFriendGroup : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // onLoad fires once per page instance, so returning to this page does not refetch the
        // list; only the onPageShow login check runs again.
        onLoad(fun(_: OnLoadOptions) {
            this.getGroups()
        }, __ins)
        onPageShow(fun() {
            if (!this.isLogin) {
                userStoreLogout()
            }
        }, __ins)
    }
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        // list starts empty, so the empty-state text shows until a fetch succeeds; isLogin is a
        // computed over checkLogin rather than a stored flag.
        return _uM("list" to _uA<UTSJSONObject>(), "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "我的群聊", "showback" to true, "backurl" to "/pages/friend/index")),
            if (_ctx.list.length == 0) {
                _cE("text", _uM("key" to 0, "class" to "empty"), "暂无群聊")
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "list-users"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, _, _): Any {
                    return _cE("view", _uM("class" to "list-item-user", "key" to index, "onClick" to fun() {
                        _ctx.openGroup(item)
                    }), _uA(
                        _cE("image", _uM("src" to _ctx.setAvatar(item), "class" to "image"), null, 8, _uA(
                            "src"
                        )),
                        _cE("text", _uM("class" to "name"), _tD(item["name"]), 1)
                    ), 8, _uA(
                        "onClick"
                    ))
                }), 128)
            ))
        ))
    }
    // 群头像是成员头像数组，取第一张
    open var setAvatar = ::gen_setAvatar_fn
    /**
     * Returns groupAvatarImage when avatar is missing or empty; otherwise only the first entry is
     * used and cast to String. Example: avatar ["a.png","b.png"] gives userAvatar("a.png").
     */
    open fun gen_setAvatar_fn(item: UTSJSONObject): String {
        val avatars = item.getArray("avatar")
        if (avatars == null || avatars.length == 0) {
            return groupAvatarImage
        }
        return userAvatar(avatars[0] as String)
    }
    open var getGroups = ::gen_getGroups_fn
    open fun gen_getGroups_fn() {
        // The loading mask is hidden on both the resolve and the reject path; a rejection shows no
        // message and leaves the previous list unchanged.
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        apiGroups().then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            // Only status 200 replaces list; any other status shows the server's msg, or the
            // fallback text when msg is absent.
            if (numberEquals(result.getNumber("status"), 200)) {
                this.list = result.getArray("data") as UTSArray<UTSJSONObject>
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
    }
    open var openGroup = ::gen_openGroup_fn
    open fun gen_openGroup_fn(item: UTSJSONObject) {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        // Each list entry must carry gid as a Number for this cast to succeed.
        apiGroupConver(GROUP_CONVER_TYPE(gid = item["gid"] as Number)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                val data = result.getJSON("data") as UTSJSONObject
                // setChating runs before navigateTo, so the conversation built from data is stored
                // before the chat page is requested; conver_id must be a String for the URL.
                setChating(ChatConversation(data))
                uni_navigateTo(NavigateToOptions(url = "/pages/chat/message?cid=" + (data["conver_id"] as String)))
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
    }
    companion object {
        /**
         * Merges this page's styles0 with GenApp.styles once, on first access, through the lazy
         * delegate.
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
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")), "empty" to padStyleMapOf(_uM("paddingTop" to "60rpx", "textAlign" to "center", "color" to "#999999")), "list-users" to padStyleMapOf(_uM("backgroundColor" to "#ffffff")), "list-item-user" to _uM(".list-users " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "image" to _uM(".list-users .list-item-user " to _uM("width" to "80rpx", "height" to "80rpx", "marginRight" to "30rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "name" to _uM(".list-users .list-item-user " to _uM("flex" to 1, "fontSize" to "30rpx", "color" to "#333333")))
            }
        /**
         * The page declares no props, injections or events and registers no local components;
         * uni-navbar-lite is resolved by name at render time.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
