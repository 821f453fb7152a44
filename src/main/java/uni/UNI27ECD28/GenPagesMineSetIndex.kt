package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

open class GenPagesMineSetIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageShow(fun(){
            if (!isLogin) {
                userStoreLogout();
            }
        }
        , __ins);
    }
    override fun `$render`(): Any? {
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
        with (this) {
            return _createElementVNode("view", utsMapOf(
                    "class" to "page"
                ), utsArrayOf(
                    _createVNode(_component_uni_navbar_lite, utsMapOf(
                        "title" to "设置中心",
                        "showback" to true,
                        "backurl" to "/pages/mine/index"
                    )),
                    _createElementVNode("view", utsMapOf(
                        "class" to "uni__listview"
                    ), utsArrayOf(
                        _createElementVNode("view", utsMapOf(
                            "class" to "uni__list",
                            "onClick" to {
                                goPath("/pages/mine/set/pass")
                            }
                        ), utsArrayOf(
                            _createElementVNode("text", utsMapOf(
                                "class" to "txt"
                            ), "修改登录密码"),
                            _createElementVNode("image", utsMapOf(
                                "src" to arrowRightImage,
                                "class" to "list-icon"
                            ))
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        _createElementVNode("view", utsMapOf(
                            "class" to "uni__list",
                            "onClick" to {
                                onMinorMode()
                            }
                        ), utsArrayOf(
                            _createElementVNode("text", utsMapOf(
                                "class" to "txt"
                            ), "未成年模式"),
                            _createElementVNode("image", utsMapOf(
                                "src" to arrowRightImage,
                                "class" to "list-icon"
                            ))
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        _createElementVNode("view", utsMapOf(
                            "class" to "uni__list",
                            "onClick" to {
                                goPath("/pages/register/yszc")
                            }
                        ), utsArrayOf(
                            _createElementVNode("text", utsMapOf(
                                "class" to "txt"
                            ), "隐私政策"),
                            _createElementVNode("image", utsMapOf(
                                "src" to arrowRightImage,
                                "class" to "list-icon"
                            ))
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        _createElementVNode("view", utsMapOf(
                            "class" to "uni__list",
                            "onClick" to {
                                onCancelAccount()
                            }
                        ), utsArrayOf(
                            _createElementVNode("text", utsMapOf(
                                "class" to "txt"
                            ), "注销账号"),
                            _createElementVNode("image", utsMapOf(
                                "src" to arrowRightImage,
                                "class" to "list-icon"
                            ))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    _createElementVNode("view", utsMapOf(
                        "class" to "logbtn",
                        "onClick" to loginOut
                    ), utsArrayOf(
                        _createElementVNode("text", utsMapOf(
                            "class" to "txt"
                        ), "退出登录")
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                )
            );
        }
    }
    open var isLogin: Boolean by `$data`;
    override fun data(): Map<String, Any?> {
        return utsMapOf("isLogin" to computed(fun(): Boolean {
            return checkLogin();
        }
        ));
    }
    open var goPath = ::gen_goPath_fn;
    open fun gen_goPath_fn(path: String) {
        uni_navigateTo(NavigateToOptions(
            url = path
        ));
    }
    open var onCancelAccount = ::gen_onCancelAccount_fn;
    open fun gen_onCancelAccount_fn() {
        uni_showModal(ShowModalOptions(
            title = "注销",
            content = "确定要注销账号吗?",
            success = fun(res){
                if (res.confirm) {
                    userStoreLogout();
                }
            }
        ));
    }
    open var onMinorMode = ::gen_onMinorMode_fn;
    open fun gen_onMinorMode_fn() {
        uni_showModal(ShowModalOptions(
            title = "未成年模式",
            content = "确定要开启吗?",
            success = fun(res){
                if (res.confirm) {
                    showToast("已开启");
                }
            }
        ));
    }
    open var loginOut = ::gen_loginOut_fn;
    open fun gen_loginOut_fn() {
        uni_showModal(ShowModalOptions(
            title = "退出登录",
            content = "确定要退出登录吗?",
            success = fun(res){
                if (res.confirm) {
                    userStoreLogout();
                }
            }
        ));
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(
                GenApp.styles
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "uni__list" to padStyleMapOf(utsMapOf("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "txt" to utsMapOf(".uni__list " to utsMapOf("fontSize" to "34rpx", "lineHeight" to "40rpx", "flex" to 1), ".logbtn " to utsMapOf("color" to "#ffffff", "height" to "80rpx", "lineHeight" to "80rpx")), "iconfont-y" to utsMapOf(".uni__list " to utsMapOf("lineHeight" to "40rpx")), "iconImg" to utsMapOf(".uni__list " to utsMapOf("width" to "70rpx", "height" to "40rpx")), "image" to utsMapOf(".uni__list .iconImg " to utsMapOf("width" to "40rpx", "height" to "40rpx")), "uni__listview" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "met_20" to padStyleMapOf(utsMapOf("marginTop" to "20rpx")), "logbtn" to padStyleMapOf(utsMapOf("position" to "absolute", "left" to "30rpx", "right" to "30rpx", "bottom" to "50rpx", "backgroundImage" to "none", "backgroundColor" to "#c1342d", "display" to "flex", "boxSizing" to "border-box", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "list-icon" to padStyleMapOf(utsMapOf("width" to "34rpx", "height" to "34rpx")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = utsMapOf();
    }
}
