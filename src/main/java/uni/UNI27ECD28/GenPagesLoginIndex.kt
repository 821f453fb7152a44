package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniExit.ExitOptions
import uts.sdk.modules.DCloudUniExit.ExitSuccess
import uts.sdk.modules.DCloudUniExit.IExitError
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesLoginIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            wsClose(true)
            setInLogin(true)
            var pages: UTSArray<UniNormalPage> = getCurrentPages()
            // log the route of every open page
            var i: Number = 0
            while(i < pages.length){
                console.log((pages[i] as UniPage).route)
                i++
            }
            // the agreement dialog is shown until the user has agreed once
            if ((getStorageSync("isfirst") as String) == "") {
                showAgreement = true
            }
        }, __ins)
        onPageShow(fun(){
        }, __ins)
        onBackPress(fun(_: OnBackPressOptions): Boolean {
            return true
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_checkbox = resolveComponent("checkbox")
        return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "登录")),
            createElementVNode("view", utsMapOf("class" to "loginBox boxsizing"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "logo"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to logoImage, "class" to "image"))
                )),
                createElementVNode("view", utsMapOf("class" to "inputBox"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ipt"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "icon-box"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to phoneImage, "class" to "icon"))
                        )),
                        createElementVNode("input", utsMapOf("class" to "input", "type" to "text", "name" to "username", "modelValue" to form.username, "onInput" to fun(event: UniInputEvent){
                            _ctx.form.username = event.detail.value
                        }, "maxlength" to "11", "placeholder" to "请输入账号"), null, 40, utsArrayOf(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "ipt"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "icon-box"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to lockImage, "class" to "icon"))
                        )),
                        createElementVNode("input", utsMapOf("class" to "input", "type" to "passsword", "password" to passeye, "modelValue" to form.password, "onInput" to fun(event: UniInputEvent){
                            _ctx.form.password = event.detail.value
                        }, "placeholder" to "请输入密码"), null, 40, utsArrayOf(
                            "password",
                            "modelValue",
                            "onInput"
                        )),
                        createElementVNode("view", utsMapOf("class" to "icon-eye", "onClick" to fun(){
                            _ctx.passeye = !_ctx.passeye
                        }), utsArrayOf(
                            if (isTrue(passeye)) {
                                createElementVNode("image", utsMapOf("key" to 0, "src" to eyeOpenImage, "class" to "icon"))
                            } else {
                                createElementVNode("image", utsMapOf("key" to 1, "src" to eyeCloseImage, "class" to "icon"))
                            }
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("button", utsMapOf("onClick" to subLogin, "class" to normalizeClass(if (checkIn) {
                        "btn"
                    } else {
                        "btn disabled"
                    }), "disabled" to !checkIn), "立即登录", 10, utsArrayOf(
                        "onClick",
                        "disabled"
                    )),
                    createElementVNode("view", utsMapOf("class" to "forgetPwd"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "regtxt", "onClick" to toRegister), "没有账号，去注册", 8, utsArrayOf(
                            "onClick"
                        ))
                    ))
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "protocol"), utsArrayOf(
                createVNode(_component_checkbox, utsMapOf("foreColor" to "#c1342d", "style" to normalizeStyle(utsMapOf("transform" to "scale(0.65)", "margin-right" to "0", "padding-right" to "0")), "checked" to checked, "onClick" to fun(){
                    _ctx.checked = !_ctx.checked
                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text3"), "我已同意"),
                        createElementVNode("text", utsMapOf("class" to "text1", "onClick" to fun(){
                            _ctx.gopath("yhxy")
                        }), "【用户协议】", 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("text", utsMapOf("class" to "text2"), "及"),
                        createElementVNode("text", utsMapOf("class" to "text1", "onClick" to fun(){
                            _ctx.gopath("yszc")
                        }), "【隐私政策】", 8, utsArrayOf(
                            "onClick"
                        ))
                    )
                }), "_" to 1), 8, utsArrayOf(
                    "style",
                    "checked",
                    "onClick"
                ))
            )),
            if (isTrue(showAgreement)) {
                createElementVNode("view", utsMapOf("key" to 0, "class" to "remind"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "row1"), "服务协议和隐私政策"),
                        createElementVNode("view", utsMapOf("class" to "row2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text4"), " 欢迎使用云享APP。我们非常重视您的个人 信息和隐私保护，在您使用“云享”服务之 前、请您务必审慎阅读： "),
                            createElementVNode("text", utsMapOf("class" to "text5", "onClick" to fun(){
                                _ctx.gopath("yhxy")
                            }), "【用户协议】", 8, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("text", utsMapOf("class" to "text4"), "和"),
                            createElementVNode("text", utsMapOf("class" to "text5", "onClick" to fun(){
                                _ctx.gopath("yszc")
                            }), "【隐私政策】", 8, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("text", utsMapOf("class" to "text4"), " ，并充分理解协议条款内容。我们将严 格按照您同意的各项条款使用您的个人信息， 以便为您提供更好的服务。 ")
                        )),
                        createElementVNode("view", utsMapOf("class" to "row3"), utsArrayOf(
                            createElementVNode("button", utsMapOf("class" to "but1", "onClick" to exitApp), "不同意", 8, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("button", utsMapOf("class" to "but1", "style" to normalizeStyle(utsMapOf("background-color" to "#EB3F4B", "color" to "#fff")), "onClick" to agree), "同意", 12, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            } else {
                createCommentVNode("v-if", true)
            }
        ))
    }
    open var form: formType by `$data`
    open var passeye: Boolean by `$data`
    open var checked: Boolean by `$data`
    open var showAgreement: Boolean by `$data`
    open var checkIn: Boolean by `$data`
    open var configInfo: UTSJSONObject by `$data`
    open var toRegister = ::gen_toRegister_fn
    open var gopath = ::gen_gopath_fn
    open var subLogin = ::gen_subLogin_fn
    open var agree = ::gen_agree_fn
    open var exitApp = ::gen_exitApp_fn
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        @Suppress("USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("icon-box" to padStyleMapOf(utsMapOf("width" to "38rpx", "height" to "38rpx")), "icon" to utsMapOf(".icon-box " to utsMapOf("width" to "100%", "height" to "100%"), ".icon-eye " to utsMapOf("width" to "100%", "height" to "100%")), "icon-eye" to padStyleMapOf(utsMapOf("width" to "45rpx", "height" to "45rpx", "marginRight" to "10rpx")), "loginBox" to padStyleMapOf(utsMapOf("width" to "100%", "paddingTop" to "60rpx", "paddingRight" to "60rpx", "paddingBottom" to "60rpx", "paddingLeft" to "60rpx")), "logo" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "150rpx")), "image" to utsMapOf(".logo " to utsMapOf("width" to "150rpx", "height" to "150rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "overflow" to "hidden", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "inputBox" to padStyleMapOf(utsMapOf("marginTop" to "50rpx")), "ipt" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "86rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "marginBottom" to "30rpx", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "paddingLeft" to "10rpx")), "iconfont" to utsMapOf(".ipt " to utsMapOf("fontSize" to "30rpx", "color" to "#c1342d")), "input" to utsMapOf(".ipt " to utsMapOf("marginLeft" to "20rpx", "fontSize" to "30rpx", "flex" to 1, "height" to "86rpx")), "forgetPwd" to padStyleMapOf(utsMapOf("marginTop" to "40rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx")), "regtxt" to utsMapOf(".forgetPwd " to utsMapOf("fontSize" to "26rpx", "color" to "#c1342d", "textAlign" to "center")), "btn" to utsMapOf("" to utsMapOf("marginTop" to "10rpx", "lineHeight" to "70rpx", "textAlign" to "center", "backgroundImage" to "none", "backgroundColor" to "#c1342d", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "fontSize" to "30rpx", "color" to "#ffffff"), ".disabled" to utsMapOf("backgroundImage" to "none", "backgroundColor" to "#eeeeee", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "boxShadow" to "none", "color" to "#999999")), "tip" to padStyleMapOf(utsMapOf("textAlign" to "center", "fontSize" to "28rpx", "position" to "fixed", "bottom" to "50rpx", "left" to "50%", "transform" to "translate(-50%, -50%)", "color" to "#f4f4f4")), "tipbox" to padStyleMapOf(utsMapOf("textAlign" to "center", "marginTop" to "100rpx")), "otherUser" to padStyleMapOf(utsMapOf("marginTop" to "30rpx", "display" to "flex", "justifyContent" to "center")), "txt" to padStyleMapOf(utsMapOf("fontSize" to "28rpx", "color" to "#cbcbcb")), "protocol" to padStyleMapOf(utsMapOf("position" to "absolute", "bottom" to "40rpx", "left" to 0, "zIndex" to 1, "width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to "100rpx")), "text2" to utsMapOf(".protocol " to utsMapOf("fontSize" to "37rpx")), "text3" to utsMapOf(".protocol " to utsMapOf("fontSize" to "37rpx")), "text1" to utsMapOf(".protocol " to utsMapOf("color" to "#c1342d", "fontSize" to "37rpx")), "remind" to padStyleMapOf(utsMapOf("position" to "fixed", "top" to 0, "left" to 0, "zIndex" to 2, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.3)", "display" to "flex", "justifyContent" to "center", "alignContent" to "center")), "content" to padStyleMapOf(utsMapOf("width" to "90%", "marginTop" to "-10%", "marginLeft" to "5%", "paddingTop" to "40rpx", "paddingRight" to "20rpx", "paddingBottom" to "40rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ffffff")), "row1" to padStyleMapOf(utsMapOf("textAlign" to "center", "marginBottom" to "30rpx", "fontSize" to "40rpx", "fontWeight" to "bold")), "row2" to padStyleMapOf(utsMapOf("marginBottom" to "30rpx", "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "text4" to padStyleMapOf(utsMapOf("fontSize" to "30rpx", "lineHeight" to "50rpx")), "text5" to padStyleMapOf(utsMapOf("color" to "#c1342d", "fontSize" to "30rpx", "lineHeight" to "50rpx")), "row3" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "but1" to padStyleMapOf(utsMapOf("width" to "48%")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("form" to formType(username = "", password = "", client_id = ""), "passeye" to true, "checked" to false, "showAgreement" to false, "checkIn" to computed(fun(): Boolean {
            return form.password != "" && form.username != "" && form.password.length > 5 && form.username.length == 11;
        }
        ), "configInfo" to computed(fun(): UTSJSONObject {
            return appState.config
        }
        ))
    }
    open fun gen_toRegister_fn() {
        navigateTo(NavigateToOptions(url = "/pages/register/index", animationType = "fade-in", animationDuration = 200));
    }
    open fun gen_gopath_fn(name: String) {
        navigateTo(NavigateToOptions(url = "/pages/register/" + name));
    }
    open fun gen_subLogin_fn() {
        if (!checked) {
            showToast("请输阅读和同意用户协议与隐私政策！");
            return;
        }
        if (!checkIn) {
            return;
        }
        if (!UTSRegExp("^[1][3,4,5,6,7,8,9][0-9]{9}$", "").test(form.username)) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (!UTSRegExp("^\\w{1,20}$", "").test(form.password)) {
            showToast("密码只能包括下划线、数字、字母,长度6-20位");
            return;
        }
        var data = LOGIN_FORM_TYPE(username = form.username, client_id = form.client_id, password = form.password);
        showLoading(ShowLoadingOptions(title = "登录中.."));
        apiLogin(data).then(fun(res: Any){
            hideLoading();
            var json = res as UTSJSONObject;
            if (numberEquals(json.getNumber("status"), 200)) {
                showToast("登录成功！");
                var data = json.getJSON("data") as UTSJSONObject;
                setStorageSync("token", data.get("token") as String);
                setToken(data);
                wsInit();
                setTimeout(fun(){
                    switchTab(SwitchTabOptions(url = "/pages/chat/index"));
                }
                , 1000);
            } else {
                showToast(json.getString("msg") ?: "未知错误");
                appStoreConfig();
            }
        }
        ).`catch`(fun(_: Any?){
            hideLoading();
        }
        );
    }
    open fun gen_agree_fn() {
        setStorageSync("isfirst", "1");
        showAgreement = false;
    }
    open fun gen_exitApp_fn() {
        exit(ExitOptions(success = fun(res: ExitSuccess){
            console.log(res);
        }, fail = fun(error: IExitError){
            console.log(error);
        }));
    }
}
