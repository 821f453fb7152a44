/*
 * Sets the wallet payment password through a two-step entry on the pay-keyboard component. The
 * page passes set_info, set_msg and set_times down as props and receives each finished entry
 * through the getPassword event. getPassword stores the first entry and asks for it again, then
 * calls savepass only when the second entry matches. savepass posts the password with apiTpassAdd
 * and goes back one second after success.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMineWalletTradepass : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            if (!this.isLogin) {
                userStoreLogout()
            }
        }, __ins)
    }
    open var password: String by `$data`
    open var set_times: Number by `$data`
    open var set_msg: String by `$data`
    open var set_info: String by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        // set_times is the step counter that getPassword switches on and starts at 1; set_info
        // holds the prompt for the current step.
        return _uM("password" to "", "set_times" to 1, "set_msg" to "设置支付密码", "set_info" to "请设置支付密码，用于支付验证", "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        // resolveComponent finds "pay-keyboard" among the registered components, where it is
        // listed as payKeyboard.
        val _component_pay_keyboard = resolveComponent("pay-keyboard")
        return _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "设置支付密码", "showback" to true, "backurl" to "/pages/mine/wallet/index")),
            _cV(_component_pay_keyboard, _uM("set_info" to _ctx.set_info, "set_msg" to _ctx.set_msg, "set_times" to _ctx.set_times, "onGetPassword" to _ctx.getPassword), null, 8, _uA(
                "set_info",
                "set_msg",
                "set_times",
                "onGetPassword"
            ))
        ))
    }
    // 第一次输入新密码，第二次确认后保存
    open var getPassword = ::gen_getPassword_fn
    open fun gen_getPassword_fn(n: UTSJSONObject) {
        // A missing password field becomes an empty string, which is then stored or compared like
        // any other entry.
        val password = (n["password"] ?: "") as String
        // Example: entering 111111 stores it and moves to step 2; entering 111112 then mismatches
        // and resets to step 1; entering 111111 twice reaches savepass. Any set_times other than 1
        // or 2 is ignored.
        if (numberEquals(this.set_times, 1)) {
            this.password = password
            this.set_times = 2
            this.set_info = "请再次输入支付密码以确认"
        } else if (numberEquals(this.set_times, 2)) {
            if (this.password != password) {
                showToast("两次密码输入不一致")
                this.set_times = 1
                this.set_info = "请设置支付密码，用于支付验证"
                // this.password still holds the first entry after a reset, but step 1 overwrites
                // it with the next entry.
                return
            }
            // set_times stays 2 while the request runs and after a failed save, so the next entry
            // is compared again with the stored password.
            this.savepass()
        }
    }
    open var savepass = ::gen_savepass_fn
    open fun gen_savepass_fn() {
        uni_showLoading(ShowLoadingOptions(title = "提交中"))
        apiTpassAdd(TPASS_ADD_TYPE(this.password)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                showToast("设置成功！")
                setTimeout(fun() {
                    uni_navigateBack(null)
                }, 1000)
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            uni_hideLoading()
        })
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
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        /**
         * Registering the keyboard class here under payKeyboard is what lets the render function
         * resolve "pay-keyboard".
         */
        var components: Map<String, CreateVueComponent> = _uM("payKeyboard" to GenComponentsUniKeywordUniKeywordClass)
    }
}
