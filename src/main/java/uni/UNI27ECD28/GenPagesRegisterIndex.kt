package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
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
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesRegisterIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(__e: OnLoadOptions) {
            this.form.invite_code = getStorageSync("spread") as String
        }
        , __ins)
        onPageShow(fun(){
        }
        , __ins)
    }
    
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_checkbox = resolveComponent("checkbox")
        return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "注册", "showback" to true, "backurl" to "/pages/login/index")),
            createElementVNode("view", utsMapOf("class" to "loginBox boxsizing"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "inputBox"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ipt"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "icon-box"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to phoneImage, "class" to "icon"))
                        )),
                        createElementVNode("input", utsMapOf("class" to "input", "type" to "tel", "name" to "username", "modelValue" to _ctx.form.username, "onInput" to fun(`$event`: UniInputEvent) {
                            _ctx.form.username = `$event`.detail.value
                        }, "maxlength" to "11", "cursor-color" to "#c1342d", "placeholder" to "请输入手机号注册账号"), null, 40, utsArrayOf(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "ipt"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "icon-box"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to nicknameImage, "class" to "icon"))
                        )),
                        createElementVNode("input", utsMapOf("class" to "input", "type" to "nickname", "name" to "nickname", "modelValue" to _ctx.form.nickname, "onInput" to fun(`$event`: UniInputEvent) {
                            _ctx.form.nickname = `$event`.detail.value
                        }, "cursor-color" to "#c1342d", "placeholder" to "请设置昵称"), null, 40, utsArrayOf(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "ipt"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "icon-box"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to lockImage, "class" to "icon"))
                        )),
                        createElementVNode("input", utsMapOf("class" to "input", "type" to "safe-passsword", "password" to _ctx.eyeIcon.passeye, "cursor-color" to "#c1342d", "modelValue" to _ctx.form.password, "onInput" to fun(`$event`: UniInputEvent) {
                            _ctx.form.password = `$event`.detail.value
                        }, "placeholder" to "请输入密码"), null, 40, utsArrayOf(
                            "password",
                            "modelValue",
                            "onInput"
                        )),
                        createElementVNode("view", utsMapOf("class" to "icon-eye", "onClick" to _ctx.changePass), utsArrayOf(
                            if (isTrue(_ctx.eyeIcon.passeye)) {
                                createElementVNode("image", utsMapOf("key" to 0, "src" to eyeOpenImage, "class" to "icon"))
                            } else {
                                createElementVNode("image", utsMapOf("key" to 1, "src" to eyeCloseImage, "class" to "icon"))
                            }
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "ipt"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "icon-box"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to lockImage, "class" to "icon"))
                        )),
                        createElementVNode("input", utsMapOf("class" to "input", "type" to "safe-passsword", "password" to _ctx.eyeIcon.passveye, "cursor-color" to "#c1342d", "modelValue" to _ctx.form.passwordv, "onInput" to fun(`$event`: UniInputEvent) {
                            _ctx.form.passwordv = `$event`.detail.value
                        }, "placeholder" to "请再次输入密码"), null, 40, utsArrayOf(
                            "password",
                            "modelValue",
                            "onInput"
                        )),
                        createElementVNode("view", utsMapOf("class" to "icon-eye", "onClick" to _ctx.changePassv), utsArrayOf(
                            if (isTrue(_ctx.eyeIcon.passveye)) {
                                createElementVNode("image", utsMapOf("key" to 0, "src" to eyeOpenImage, "class" to "icon"))
                            } else {
                                createElementVNode("image", utsMapOf("key" to 1, "src" to eyeCloseImage, "class" to "icon"))
                            }
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "ipt"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "icon-box"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to inviteImage, "class" to "icon"))
                        )),
                        createElementVNode("input", utsMapOf("class" to "input", "type" to "text", "name" to "invite_code", "modelValue" to _ctx.form.invite_code, "onInput" to fun(`$event`: UniInputEvent) {
                            _ctx.form.invite_code = `$event`.detail.value
                        }, "cursor-color" to "#c1342d", "placeholder" to "请输入邀请码"), null, 40, utsArrayOf(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    createElementVNode("button", utsMapOf("onClick" to _ctx.subReg, "class" to normalizeClass(if (_ctx.checkIn) {
                        "btn"
                    } else {
                        "btn disabled"
                    }), "disabled" to !_ctx.checkIn), "立即注册", 10, utsArrayOf(
                        "onClick",
                        "disabled"
                    )),
                    createElementVNode("view", utsMapOf("class" to "forgetPwd"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "regtxt", "onClick" to _ctx.toLogin), "已有账号，立即登录", 8, utsArrayOf(
                            "onClick"
                        ))
                    ))
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "protocol"), utsArrayOf(
                createVNode(_component_checkbox, utsMapOf("foreColor" to "#c1342d", "style" to normalizeStyle(utsMapOf("transform" to "scale(0.65)", "margin-right" to "0", "padding-right" to "0")), "checked" to _ctx.checked, "onClick" to fun() {
                    _ctx.checked = !_ctx.checked
                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text3"), "我已同意"),
                        createElementVNode("text", utsMapOf("class" to "text1", "onClick" to fun() {
                            _ctx.gopath("yhxy")
                        }), "【用户协议】", 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("text", utsMapOf("class" to "text2"), "及"),
                        createElementVNode("text", utsMapOf("class" to "text1", "onClick" to fun() {
                            _ctx.gopath("yszc")
                        }), "【隐私政策】", 8, utsArrayOf(
                            "onClick"
                        ))
                    )
                }
                ), "_" to 1), 8, utsArrayOf(
                    "style",
                    "checked",
                    "onClick"
                ))
            ))
        ))
    }
    
    open var form: registerFormType by `$data`
    internal open var eyeIcon: iconeyeType by `$data`
    open var checked: Boolean by `$data`
    open var checkIn: Boolean by `$data`
    open var changePass = ::gen_changePass_fn
    open fun gen_changePass_fn() {
        this.eyeIcon.passeye = !this.eyeIcon.passeye
    }
    open var changePassv = ::gen_changePassv_fn
    open fun gen_changePassv_fn() {
        this.eyeIcon.passveye = !this.eyeIcon.passveye
    }
    open var gopath = ::gen_gopath_fn
    open fun gen_gopath_fn(name: String) {
        navigateTo(NavigateToOptions(url = "/pages/register/" + name))
    }
    open var toLogin = ::gen_toLogin_fn
    open fun gen_toLogin_fn() {
        reLaunch(ReLaunchOptions(url = "/pages/login/index"))
    }
    open var subReg = ::gen_subReg_fn
    open fun gen_subReg_fn() {
        if (!this.checked) {
            showToast("请输阅读和同意用户协议与隐私政策！")
            return
        }
        if (!this.checkIn) {
            return
        }
        val p = UTSRegExp("^[1][3,4,5,6,7,8,9][0-9]{9}$", "")
        if (!p.test(this.form.username)) {
            showToast("请输入正确的手机号码")
            return
        }
        val p1 = UTSRegExp("^\\w{6,20}$", "")
        if (!p1.test(this.form.password)) {
            showToast("密码只能包括下划线、数字、字母,长度6-20位")
            return
        }
        if (this.form.password != this.form.passwordv) {
            showToast("两次输入密码不一致")
            return
        }
        val data: REGISTER_FORM_TYPE = REGISTER_FORM_TYPE(this.form.username, this.form.nickname, this.form.client_id, this.form.invite_code, this.form.password)
        showLoading(ShowLoadingOptions(title = "注册中.."))
        apiRegister(data).then(fun(res){
            hideLoading()
            val resData = res as UTSJSONObject
            if (numberEquals(resData.getNumber("status"), 200)) {
                showToast("注册成功！")
                val data: UTSJSONObject = resData.getJSON("data") as UTSJSONObject
                setToken(data)
                wsInit()
                setTimeout(fun(){
                    switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                }, 1000)
            } else {
                showToast(resData.getString("msg") ?: "未知错误")
            }
        }
        ).`catch`(fun(err){
            hideLoading()
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("loginBox" to padStyleMapOf(utsMapOf("paddingTop" to "60rpx", "paddingRight" to "60rpx", "paddingBottom" to "60rpx", "paddingLeft" to "60rpx")), "icon-box" to padStyleMapOf(utsMapOf("width" to "38rpx", "height" to "38rpx")), "icon" to utsMapOf(".icon-box " to utsMapOf("width" to "100%", "height" to "100%"), ".icon-eye " to utsMapOf("width" to "100%", "height" to "100%")), "icon-eye" to padStyleMapOf(utsMapOf("width" to "45rpx", "height" to "45rpx", "marginRight" to "10rpx")), "ipt" to padStyleMapOf(utsMapOf("height" to "86rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "marginBottom" to "30rpx", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "paddingLeft" to "10rpx")), "iconfont" to utsMapOf(".ipt " to utsMapOf("fontSize" to "30rpx", "color" to "#c1342d")), "input" to utsMapOf(".ipt " to utsMapOf("marginLeft" to "20rpx", "fontSize" to "30rpx", "height" to "86rpx", "flex" to 1)), "btn" to utsMapOf("" to utsMapOf("lineHeight" to "70rpx", "textAlign" to "center", "backgroundImage" to "none", "backgroundColor" to "#c1342d", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "color" to "#ffffff", "marginTop" to "20rpx", "fontSize" to "30rpx", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "boxShadow" to "none"), ".disabled" to utsMapOf("backgroundImage" to "none", "backgroundColor" to "#eeeeee", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "boxShadow" to "none", "color" to "#999999")), "forgetPwd" to padStyleMapOf(utsMapOf("marginTop" to "40rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx")), "regtxt" to utsMapOf(".forgetPwd " to utsMapOf("fontSize" to "26rpx", "color" to "#c1342d", "textAlign" to "center")), "tip" to padStyleMapOf(utsMapOf("textAlign" to "center", "fontSize" to "28rpx", "position" to "fixed", "bottom" to "50rpx", "left" to "50%", "transform" to "translate(-50%, -50%)", "color" to "#f4f4f4")), "tipbox" to padStyleMapOf(utsMapOf("textAlign" to "center", "marginTop" to "100rpx")), "otherUser" to padStyleMapOf(utsMapOf("marginTop" to "30rpx", "display" to "flex", "justifyContent" to "center")), "txt" to padStyleMapOf(utsMapOf("fontSize" to "28rpx", "color" to "#cbcbcb")), "uni-icons" to utsMapOf(".otherUser " to utsMapOf("marginLeft" to "20rpx")), "protocol" to padStyleMapOf(utsMapOf("position" to "absolute", "bottom" to "40rpx", "left" to 0, "zIndex" to 1, "width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to "100rpx")), "text2" to utsMapOf(".protocol " to utsMapOf("fontSize" to "37rpx")), "text3" to utsMapOf(".protocol " to utsMapOf("fontSize" to "37rpx")), "text1" to utsMapOf(".protocol " to utsMapOf("color" to "#c1342d", "fontSize" to "37rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    override fun `data`(): Map<String, Any?> {
        return utsMapOf("form" to registerFormType("", "", "", "", "", ""), "eyeIcon" to iconeyeType(true, true), "checked" to false, "checkIn" to computed<Boolean>(fun(): Boolean {
            return this.form.password != "" && this.form.username != "" && this.form.nickname != "" && this.form.password.length > 5 && this.form.passwordv.length > 5 && this.form.username.length > 5
        }
        ))
    }
}
