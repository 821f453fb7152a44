/*
 * Adds a payout account: the user fills in real name, mobile number and account, and save
 * validates the three fields and posts them through apiBankAdd. Checks run in on-screen order, and
 * the first failure shows a toast and stops. On success the page replaces itself with the account
 * list page after one second instead of going back. A failed login check on page show calls
 * userStoreLogout.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMineWalletBankadd : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            if (!this.isLogin) {
                userStoreLogout()
            }
        }, __ins)
    }
    open var realname: String by `$data`
    open var mobile: String by `$data`
    open var account: String by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        // All three fields start empty, so an untouched form is rejected at the real-name check.
        return _uM("realname" to "", "mobile" to "", "account" to "", "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "添加收款账号", "bottomline" to false, "showback" to true, "backurl" to "/pages/mine/wallet/bankset")),
            _cE("view", _uM("class" to "uni__listview"), _uA(
                _cE("view", _uM("class" to "uni__list"), _uA(
                    _cE("text", _uM("class" to "lbl"), "真实姓名"),
                    _cE("input", _uM("modelValue" to _ctx.realname, "onInput" to fun(`$event`: UniInputEvent) {
                        _ctx.realname = `$event`.detail.value
                    }, "class" to "input", "placeholder" to "请输入真实姓名"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    ))
                )),
                _cE("view", _uM("class" to "uni__list"), _uA(
                    _cE("text", _uM("class" to "lbl"), "手机号码"),
                    _cE("input", _uM("modelValue" to _ctx.mobile, "onInput" to fun(`$event`: UniInputEvent) {
                        // maxlength 11 matches the exact 11 digits the mobile pattern in save
                        // requires, and type tel asks for a numeric phone keypad.
                        _ctx.mobile = `$event`.detail.value
                    }, "class" to "input", "type" to "tel", "maxlength" to 11, "placeholder" to "请输入手机号码"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    ))
                )),
                _cE("view", _uM("class" to "uni__list"), _uA(
                    _cE("text", _uM("class" to "lbl"), "收款账号"),
                    _cE("input", _uM("modelValue" to _ctx.account, "onInput" to fun(`$event`: UniInputEvent) {
                        _ctx.account = `$event`.detail.value
                    }, "class" to "input", "placeholder" to "请输入收款账号"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    ))
                ))
            )),
            _cE("view", _uM("class" to "btns"), _uA(
                _cE("button", _uM("class" to "btn-add", "onClick" to _ctx.save), "确认添加", 8, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        // The real name is only tested for being non-empty, so any non-empty text, even a single
        // space, passes.
        if (this.realname == "") {
            showToast("请输入真实姓名")
            return
        }
        // The number must be exactly 11 digits, begin with 1 and have 3 to 9 as its second digit:
        // a number starting 13 followed by nine digits passes, while one starting 12, or with only
        // 10 digits, fails.
        if (!UTSRegExp("^1[3-9][0-9]{9}$", "").test(this.mobile)) {
            showToast("请输入正确的手机号码")
            return
        }
        // The account has no format check beyond being non-empty.
        if (this.account == "") {
            showToast("请输入收款账号")
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "提交中"))
        // BANK_ADD_TYPE takes its values positionally in the order real name, mobile, account.
        apiBankAdd(BANK_ADD_TYPE(this.realname, this.mobile, this.account)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                showToast("添加成功！")
                // 账号列表页只在打开时加载，重新打开它以显示新账号
                setTimeout(fun() {
                    // redirectTo replaces this form on the page stack, so going back from the list
                    // does not return to the filled-in form.
                    uni_redirectTo(RedirectToOptions(url = "/pages/mine/wallet/bankset"))
                }, 1000)
            } else {
                // Any status other than 200 shows the server's msg or the fallback text, and the
                // entered values stay in place for another attempt.
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            // A rejected request only hides the mask; no toast is shown and the form is kept.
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
                // The list card is inset 30rpx on each side with rounded corners, and each label
                // takes a fixed 160rpx so the inputs line up in one column.
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")), "uni__listview" to padStyleMapOf(_uM("backgroundColor" to "#ffffff", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "uni__list" to _uM(".uni__listview " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "lbl" to _uM(".uni__listview .uni__list " to _uM("width" to "160rpx", "fontSize" to "30rpx")), "input" to _uM(".uni__listview .uni__list " to _uM("flex" to 1, "height" to "60rpx")), "btns" to padStyleMapOf(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "btn-add" to _uM(".btns " to _uM("backgroundColor" to "#5687d6", "color" to "#ffffff", "height" to "80rpx", "lineHeight" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")))
            }
        /**
         * The page takes no props, injections or events and registers no local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
