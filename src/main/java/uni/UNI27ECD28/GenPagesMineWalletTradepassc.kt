package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMineWalletTradepassc : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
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
        val _component_pass_keyword = resolveComponent("pass-keyword")
        return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "修改支付密码", "showback" to true, "backurl" to "/pages/mine/wallet/index")),
            createVNode(_component_pass_keyword, utsMapOf("set_info" to _ctx.set_info, "ref" to "payKeyboard", "set_msg" to _ctx.set_msg, "set_times" to _ctx.set_times, "onGetPassword" to _ctx.getPassword), null, 8, utsArrayOf(
                "set_info",
                "set_msg",
                "set_times",
                "onGetPassword"
            ))
        ))
    }
    open var password: String by `$data`
    open var tpass: String by `$data`
    open var opass: String by `$data`
    open var set_times: Number by `$data`
    open var set_msg: String by `$data`
    open var set_info: String by `$data`
    open var info: String by `$data`
    open var info2: String by `$data`
    open var info3: String by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("password" to "", "tpass" to "", "opass" to "", "set_times" to 1, "set_msg" to "修改支付密码", "set_info" to "请输入支付密码，以验证身份", "info" to "请输入支付密码，用于支付验证", "info2" to "请设置新的支付密码", "info3" to "请再次输入支付密码以确认", "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }
        ))
    }
    open var getPassword = ::gen_getPassword_fn
    // Step 1 checks the old password, step 2 takes the new one, step 3 confirms it
    open fun gen_getPassword_fn(n: UTSJSONObject) {
        if (numberEquals(this.set_times, 1)) {
            this.set_times = 0
            (this.checkpass)(n)
        } else if (numberEquals(this.set_times, 2)){
            this.set_times++
            this.password = (n["password"] ?: "") as String
            (this.setTimes)()
        } else if (numberEquals(this.set_times, 3)){
            if (this.password != n["password"]) {
                showToast("两次密码输入不一致")
                this.set_times--
                (this.setTimes)()
                return
            }
            this.tpass = (n["password"] ?: "") as String
            (this.savepass)()
        }
    }
    open var setTimes = ::gen_setTimes_fn
    open fun gen_setTimes_fn() {
        if (numberEquals(this.set_times, 1)) {
            this.set_info = this.info
        } else if (numberEquals(this.set_times, 2)){
            this.set_info = this.info2
        } else if (numberEquals(this.set_times, 3)){
            this.set_info = this.info3
        }
    }
    open var checkpass = ::gen_checkpass_fn
    open fun gen_checkpass_fn(n: UTSJSONObject) {
        showLoading(ShowLoadingOptions(title = "校验中"))
        apiTpassCheck(TPASS_CHECK_TYPE((n["password"] ?: "") as String)).then(fun(res: Any){
            hideLoading()
            this.set_times = 1
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)){
                this.set_times++
                this.opass = (n["password"] ?: "") as String
                (this.setTimes)()
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }
        ).`catch`(fun(_err: Any?) {
            hideLoading()
            this.set_times = 1
            showToast("校验失败")
        }
        )
    }
    open var savepass = ::gen_savepass_fn
    open fun gen_savepass_fn() {
        showLoading(ShowLoadingOptions(title = "提交中"))
        apiTpassEdit(TPASS_EDIT_TYPE(this.tpass, this.opass)).then(fun(res: Any){
            hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)){
                showToast("修改成功！")
                setTimeout(fun(){
                    navigateTo(NavigateToOptions(url = "/pages/mine/wallet/index", animationType = "slide-in-left"))
                }, 1000)
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }
        ).`catch`(fun(_err: Any?) {
            hideLoading()
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf("passKeyword" to GenComponentsUniKeywordUniKeywordClass)
    }
}
