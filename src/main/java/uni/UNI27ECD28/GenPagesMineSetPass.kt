/*
 * Changes the login password from three masked inputs bound to passo, passn and passv, with the
 * confirm button calling save. save validates locally in a fixed order, stopping at the first
 * failed check with a toast, and only then sends apiPassEdit. A successful change closes the page
 * after a one-second delay, while a failure leaves the form filled in. As on the other account
 * pages, a failed login check on page show calls userStoreLogout.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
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

open class GenPagesMineSetPass : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            if (!this.isLogin) {
                userStoreLogout()
            }
        }, __ins)
    }
    open var passo: String by `$data`
    open var passn: String by `$data`
    open var passv: String by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        // All three fields start empty, so save rejects an untouched form at its first check.
        return _uM("passo" to "", "passn" to "", "passv" to "", "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "修改登录密码", "showback" to true, "backurl" to "/pages/mine/set/index")),
            _cE("view", _uM("class" to "uni__listview"), _uA(
                _cE("view", _uM("class" to "uni__list"), _uA(
                    _cE("input", _uM("modelValue" to _ctx.passo, "onInput" to fun(`$event`: UniInputEvent) {
                        _ctx.passo = `$event`.detail.value
                    }, "class" to "input", "password" to true, "placeholder" to "请输入原密码"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    ))
                )),
                _cE("view", _uM("class" to "uni__list"), _uA(
                    _cE("input", _uM("modelValue" to _ctx.passn, "onInput" to fun(`$event`: UniInputEvent) {
                        _ctx.passn = `$event`.detail.value
                    }, "class" to "input", "password" to true, "placeholder" to "请输入新密码"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    ))
                )),
                _cE("view", _uM("class" to "uni__list"), _uA(
                    _cE("input", _uM("modelValue" to _ctx.passv, "onInput" to fun(`$event`: UniInputEvent) {
                        _ctx.passv = `$event`.detail.value
                    }, "class" to "input", "password" to true, "placeholder" to "请再次输入新密码"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    ))
                ))
            )),
            _cE("view", _uM("class" to "btns"), _uA(
                _cE("button", _uM("class" to "btn", "onClick" to _ctx.save), "确认修改", 8, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        // The old password is only checked for being non-empty, never against the pattern used for
        // the new one.
        if (this.passo == "") {
            showToast("请输入原密码")
            return
        }
        // The pattern needs 6 to 20 characters, all letters, digits or underscore: "abc_12"
        // passes, "abc12" fails on length and "abc-123" fails on the hyphen. The empty flags
        // string means plain, case-sensitive matching.
        if (!UTSRegExp("^\\w{6,20}$", "").test(this.passn)) {
            showToast("密码只能包括下划线、数字、字母,长度6-20位")
            return
        }
        // Only passn is tested against the pattern, so this equality check is what holds the
        // confirmation to the same rules.
        if (this.passn != this.passv) {
            showToast("两次输入密码不一致")
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "提交中"))
        // PASS_EDIT_TYPE takes its values positionally, new password first and old password
        // second.
        apiPassEdit(PASS_EDIT_TYPE(this.passn, this.passo)).then(fun(res: Any) {
            uni_hideLoading()
            val result = res as UTSJSONObject
            if (numberEquals(result.getNumber("status"), 200)) {
                showToast("修改成功！")
                // The one-second delay keeps the success toast on screen before navigateBack
                // closes the page; the fields are never cleared.
                setTimeout(fun() {
                    uni_navigateBack(null)
                }, 1000)
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?) {
            // A rejected request only hides the mask, keeping all three values so the user can
            // submit again.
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
                // The button keeps its 80rpx height and 40rpx corner radius; the radius is half
                // the height, which gives fully rounded ends.
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")), "uni__listview" to padStyleMapOf(_uM("backgroundColor" to "#ffffff")), "uni__list" to _uM(".uni__listview " to _uM("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "input" to _uM(".uni__list " to _uM("width" to "100%", "height" to "60rpx", "lineHeight" to "60rpx")), "btns" to padStyleMapOf(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "btn" to _uM(".btns " to _uM("backgroundColor" to "#5687d6", "color" to "#ffffff", "height" to "80rpx", "lineHeight" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
