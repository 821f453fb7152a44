/*
 * Profile hub that shows the current user's avatar, nickname and username above three rows opening
 * profile details, wallet and settings. userInfo is a computed over userState.userinfo, so the
 * header renders whatever that store object holds. Every time the page shows, a failed login check
 * calls userStoreLogout and stops; otherwise getUserInfo is called. The rows all go through
 * goPath, which pushes the target page, so returning here fires onPageShow again.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

open class GenPagesMineIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // onPageShow also fires when the user comes back from a page opened by goPath, so
        // getUserInfo is called again after each return.
        onPageShow(fun() {
            if (!this.isLogin) {
                userStoreLogout()
                // The early return keeps getUserInfo from being called for a logged-out session.
                return
            }
            getUserInfo()
        }, __ins)
    }
    open var isLogin: Boolean by `$data`
    open var userInfo: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        // Neither entry is stored state: both are computeds, so this page only reads the login
        // result and the user info and never assigns them.
        return _uM("isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }), "userInfo" to computed(fun(): UTSJSONObject {
            return userState.userinfo
        }))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "我的")),
            _cE("view", _uM("class" to "user-box"), _uA(
                _cE("image", _uM("src" to userAvatar((_ctx.userInfo["avatar"] ?: "") as String), "class" to "avatar"), null, 8, _uA(
                    "src"
                )),
                _cE("view", _uM("class" to "user-info"), _uA(
                    _cE("text", _uM("class" to "nickname"), _tD(_ctx.userInfo["nickname"]), 1),
                    _cE("text", _uM("class" to "username"), "账号：" + _tD(_ctx.userInfo["username"]), 1)
                ))
            )),
            _cE("view", _uM("class" to "uni__listview"), _uA(
                _cE("view", _uM("class" to "uni__list", "onClick" to fun() {
                    // The three rows differ only in the path given to goPath, the icon and the
                    // label; adding an entry means copying one row with a new path.
                    _ctx.goPath("/pages/mine/details")
                }), _uA(
                    _cE("image", _uM("src" to mineDetailsImage, "class" to "img-icon")),
                    _cE("text", _uM("class" to "txt"), "个人资料"),
                    _cE("image", _uM("src" to arrowRightImage, "class" to "list-icon"))
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "uni__list", "onClick" to fun() {
                    _ctx.goPath("/pages/mine/wallet/index")
                }), _uA(
                    _cE("image", _uM("src" to mineWalletImage, "class" to "img-icon")),
                    _cE("text", _uM("class" to "txt"), "钱包"),
                    _cE("image", _uM("src" to arrowRightImage, "class" to "list-icon"))
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "uni__list", "onClick" to fun() {
                    _ctx.goPath("/pages/mine/set/index")
                }), _uA(
                    _cE("image", _uM("src" to mineSettingsImage, "class" to "img-icon")),
                    _cE("text", _uM("class" to "txt"), "设置"),
                    _cE("image", _uM("src" to arrowRightImage, "class" to "list-icon"))
                ), 8, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    open var goPath = ::gen_goPath_fn
    open fun gen_goPath_fn(url: String) {
        // navigateTo pushes the target onto the page stack, so this page stays beneath it and the
        // back action returns here.
        uni_navigateTo(NavigateToOptions(url = url))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries built with padStyleMapOf apply to the class directly, while entries
                // keyed by a prefix such as ".user-box " apply only inside an element with that
                // ancestor class.
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")), "user-box" to padStyleMapOf(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "40rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#ffffff", "marginBottom" to "20rpx")), "avatar" to _uM(".user-box " to _uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "marginRight" to "30rpx")), "user-info" to _uM(".user-box " to _uM("flex" to 1)), "nickname" to _uM(".user-box .user-info " to _uM("fontSize" to "36rpx", "color" to "#333333")), "username" to _uM(".user-box .user-info " to _uM("fontSize" to "26rpx", "color" to "#999999", "marginTop" to "10rpx")), "list-icon" to padStyleMapOf(_uM("width" to "34rpx", "height" to "34rpx")), "uni__listview" to padStyleMapOf(_uM("backgroundColor" to "#ffffff")), "uni__list" to _uM(".uni__listview " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "img-icon" to _uM(".uni__listview .uni__list " to _uM("width" to "44rpx", "height" to "44rpx", "marginRight" to "20rpx")), "txt" to _uM(".uni__listview .uni__list " to _uM("flex" to 1, "fontSize" to "32rpx")))
            }
        /**
         * The page takes no props, injections or emitted events, and registers no local
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
