package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.slice
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import kotlin.jvm.internal.Ref

open class GenPagesMineWalletWithdraw : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageShow(fun(){
            if (!isLogin) {
                userStoreLogout()
                return
            }
            GetInfoRef(this)()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
        val _component_pay_keyboard = resolveComponent("pay-keyboard")
        return _cE("view", utsMapOf("class" to "page"), utsArrayOf(
            _cV(_component_uni_navbar_lite, utsMapOf("title" to "提现", "bottomline" to false, "showback" to true, "backurl" to "/pages/mine/wallet/index")),
            _cE("view", utsMapOf("class" to "content"), utsArrayOf(
                _cE("view", utsMapOf("class" to "uni__listview"), utsArrayOf(
                    _cE("view", utsMapOf("class" to "uni__list", "onClick" to getUserbankList), utsArrayOf(
                        _cE("view", utsMapOf("class" to "txt"), "选择提现方式"),
                        _cE("text", utsMapOf("class" to "c_999 maxWidth"), _tD(bank_name), 1),
                        _cE("image", utsMapOf("src" to listIconSrc, "class" to "list-icon"))
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                )),
                _cE("view", utsMapOf("class" to "uni__walletRecharge"), utsArrayOf(
                    _cE("view", utsMapOf("class" to "recharge_card"), utsArrayOf(
                        _cE("view", utsMapOf("class" to "item"), utsArrayOf(
                            _cE("text", utsMapOf("class" to "lbl"), "提现金额"),
                            _cE("view", utsMapOf("class" to "iptbox"), utsArrayOf(
                                _cE("text", utsMapOf("class" to "unit"), "￥"),
                                _cE("input", utsMapOf("class" to "iptxt", "type" to "text", "onInput" to utsArrayOf(input, fun(event: UniInputEvent) {
                                    amount = event.detail.value
                                }
                                ), "focus" to true, "modelValue" to amount, "placeholder-class" to "placeholder", "placeholder" to "请输入提现金额"), null, 40, utsArrayOf(
                                    "onInput",
                                    "modelValue"
                                ))
                            ))
                        )),
                        _cE("view", utsMapOf("class" to "msg"), utsArrayOf(
                            _cE("text", utsMapOf("class" to "msgtxt"), "零钱余额￥" + _tD(user_info.get("money")), 1),
                            _cE("text", utsMapOf("class" to "msgtxt all", "onClick" to allWithDraw), "全部提现", 8, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("view", utsMapOf("class" to "btns"), utsArrayOf(
                        _cE("button", utsMapOf("class" to "btn-add", "onClick" to withdrawMoney), "确认提现", 8, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    _cE("view", utsMapOf("class" to "tip"), utsArrayOf(
                        if (parseInt(_ctx.configInfo.get("feewithdraw").toString()) > 0) {
                            _cE("text", utsMapOf("key" to 0, "class" to "c_999"), "提现手续费为" + _tD(_ctx.configInfo.get("feewithdraw")) + "%，", 1)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", utsMapOf("class" to "c_999"), "最低提现金额为￥" + _tD(_ctx.configInfo.get("minwithdraw")), 1)
                    ))
                ))
            )),
            _cV(_component_l_popup, utsMapOf("modelValue" to showBank, "onUpdate:modelValue" to fun(value: Boolean) {
                showBank = value
            }
            , "position" to "bottom"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    _cE("view", utsMapOf("class" to "but-view"), utsArrayOf(
                        _cE("view", utsMapOf("class" to "but-top-view"), utsArrayOf(
                            _cE(Fragment, null, RenderHelpers.renderList(selectList, fun(item, index, __index, _cached): Any {
                                return _cE("view", utsMapOf("key" to index, "onClick" to fun() {
                                    selectBank(item)
                                }
                                ), _tD(item.get("realname")) + " " + _tD(item.get("account")), 9, utsArrayOf(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        )),
                        _cE("view", utsMapOf("class" to "clone-but", "onClick" to cloneBank), "取消", 8, utsArrayOf(
                            "onClick"
                        ))
                    ))
                )
            }
            ), "_" to 1), 8, utsArrayOf(
                "modelValue",
                "onUpdate:modelValue"
            )),
            _cV(_component_l_popup, utsMapOf("modelValue" to showPass, "onUpdate:modelValue" to fun(value: Boolean) {
                showPass = value
            }
            , "position" to "bottom"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    _cE("view", utsMapOf("class" to "keyboard-view"), utsArrayOf(
                        _cV(_component_pay_keyboard, utsMapOf("onGetPassword" to getPassword), null, 8, utsArrayOf(
                            "onGetPassword"
                        ))
                    ))
                )
            }
            ), "_" to 1), 8, utsArrayOf(
                "modelValue",
                "onUpdate:modelValue"
            ))
        ))
    }
    open var bank_name: String by `$data`
    open var user_info: UTSJSONObject by `$data`
    open var bankid: Number by `$data`
    open var amount: String by `$data`
    open var password: String by `$data`
    open var showBank: Boolean by `$data`
    open var showPass: Boolean by `$data`
    open var selectList: UTSArray<UTSJSONObject> by `$data`
    open var configInfo: UTSJSONObject by `$data`
    open var isLogin: Boolean by `$data`
    open var openbank = ::gen_openbank_fn
    open var cloneBank = ::gen_cloneBank_fn
    open var selectBank = ::gen_selectBank_fn
    open var getPassword = ::gen_getPassword_fn
    open var doWithdraw = ::gen_doWithdraw_fn
    open var input = ::gen_input_fn
    open var allWithDraw = ::gen_allWithDraw_fn
    open var withdrawMoney = ::gen_withdrawMoney_fn
    open var getUserbankList = ::gen_getUserbankList_fn
    open var getInfo = ::gen_getInfo_fn
    private val pageRef = Ref.ObjectRef<GenPagesMineWalletWithdraw>().also { it.element = this }
    open fun gen_openbank_fn() {
        showBank = true
    }
    open fun gen_cloneBank_fn() {
        showBank = false
    }
    open fun gen_selectBank_fn(item: UTSJSONObject) {
        bankid = item.get("id") as Number
        var account = item.get("account") as String
        bank_name = (item.get("realname") as String) + " " + account.slice(0, 3) + "***" + account.slice(-4)
        cloneBank()
    }
    open fun gen_getPassword_fn(n: UTSJSONObject) {
        password = (n.get("password") ?: "") as String
        doWithdraw()
    }
    open fun gen_doWithdraw_fn() {
        uni_showLoading(ShowLoadingOptions(title = "提交中"))
        apiWithdraw(WITHDRAW_TYPE(amount, bankid, password)).then(DoWithdrawResponseHandler(pageRef)).`catch`(DoWithdrawErrorHandler(pageRef))
    }
    open fun gen_input_fn(event: UniEvent) {
    }
    open fun gen_allWithDraw_fn() {
        amount = parseInt((user_info.get("money") ?: 0).toString(10)).toString(10)
    }
    open fun gen_withdrawMoney_fn() {
        if (numberEquals(bankid, 0)) {
            showToast("请选择提现方式")
            return
        }
        if (!UTSRegExp("^[1-9]\\d*\$", "").test(amount)) {
            showToast("只能输入正整数")
            return
        }
        if (parseInt(amount.toString()) < parseInt((configInfo.get("minwithdraw") ?: 0).toString(10))) {
            showToast("最低提现金额￥" + (configInfo.get("minwithdraw")).toString(10))
            return
        }
        if (parseFloat(amount.toString()) > parseFloat((user_info.get("money") ?: 0).toString(10))) {
            showToast("您的余额不足")
            return
        }
        password = ""
        showPass = true
    }
    open fun gen_getUserbankList_fn() {
        if (selectList.length > 0) {
            openbank()
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        apiUserBank().then(GetUserbankListResponse(pageRef)).`catch`(GetUserbankListFailed)
    }
    open fun gen_getInfo_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        apiUserInfo().then(GetInfoResponseHandler(pageRef)).`catch`(GetInfoFailed)
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("bank_name" to "请选择提现方式", "user_info" to object : UTSJSONObject() {}, "bankid" to 0, "amount" to "", "password" to "", "showBank" to false, "showPass" to false, "selectList" to UTSArray<UTSJSONObject>(), "configInfo" to computed(fun(): UTSJSONObject {
            return generalStoreGeneralConfigInfo().value
        }
        ), "isLogin" to computed<Boolean>(fun(): Boolean {
            return userStoreUserLogin.value
        }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "content" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "uni__listview" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "uni__list" to utsMapOf("" to utsMapOf("paddingTop" to 14, "paddingRight" to 15, "paddingBottom" to 14, "paddingLeft" to 15, "display" to "flex", "flexDirection" to "row", "alignItems" to "center"), ".uni__list2" to utsMapOf("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15), ".uni__walletRecharge .pay_block " to utsMapOf("paddingTop" to 5, "paddingRight" to "30rpx", "paddingBottom" to 5, "paddingLeft" to "30rpx")), "iconfont-y" to utsMapOf(".uni__list " to utsMapOf("fontSize" to 14, "paddingLeft" to 6), ".uni__walletRecharge .pay_block .uni__list " to utsMapOf("fontSize" to "48rpx", "marginRight" to 10), ".uni__walletRecharge .pay_block .uni__list .icon-alipay" to utsMapOf("color" to "#02a8f0"), ".uni__walletRecharge .pay_block .uni__list .icon-wxpay" to utsMapOf("color" to "#09bb07")), "maxWidth" to utsMapOf(".uni__list " to utsMapOf("flex" to 1, "textAlign" to "right")), "c_999" to utsMapOf(".uni__list " to utsMapOf("color" to "#999999"), ".tip " to utsMapOf("color" to "#cccccc", "fontSize" to "26rpx")), "uni__walletRecharge" to padStyleMapOf(utsMapOf("paddingTop" to "20rpx")), "placeholder" to utsMapOf(".uni__walletRecharge " to utsMapOf("fontSize" to 20)), "recharge_card" to utsMapOf(".uni__walletRecharge " to utsMapOf("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "boxShadow" to "0 0 5px #ebebeb", "paddingBottom" to "30rpx")), "item" to utsMapOf(".uni__walletRecharge .recharge_card>" to utsMapOf("paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15), ".uni__walletRecharge .recharge_card .charge-cell-list " to utsMapOf("borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "width" to "180rpx", "height" to "66rpx", "fontSize" to "28rpx", "lineHeight" to "64rpx", "textAlign" to "center", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "marginTop" to 0, "marginRight" to "20rpx", "marginBottom" to "20rpx", "marginLeft" to 0), ".uni__walletRecharge .recharge_card .charge-cell-list .active" to utsMapOf("borderTopColor" to "#49b757", "borderRightColor" to "#49b757", "borderBottomColor" to "#49b757", "borderLeftColor" to "#49b757", "backgroundColor" to "#49b757", "color" to "#ffffff")), "lbl" to utsMapOf(".uni__walletRecharge .recharge_card>.item " to utsMapOf("fontSize" to 13)), "iptbox" to utsMapOf(".uni__walletRecharge .recharge_card>.item " to utsMapOf("display" to "flex", "flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "unit" to utsMapOf(".uni__walletRecharge .recharge_card>.item .iptbox " to utsMapOf("fontSize" to 36, "marginRight" to 10)), "iptxt" to utsMapOf(".uni__walletRecharge .recharge_card>.item .iptbox " to utsMapOf("fontSize" to 32)), "charge-cell-list" to utsMapOf(".uni__walletRecharge .recharge_card " to utsMapOf("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "pay_block" to utsMapOf(".uni__walletRecharge " to utsMapOf("fontSize" to 0, "marginBottom" to 40)), "msg" to utsMapOf(".uni__walletRecharge .pay_block " to utsMapOf("backgroundImage" to "none", "backgroundColor" to "#fbfbfb", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "fontSize" to 13), "" to utsMapOf("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "txt" to utsMapOf(".uni__walletRecharge .pay_block .uni__list " to utsMapOf("fontSize" to 13)), "tag" to utsMapOf(".uni__walletRecharge .pay_block .uni__list .txt " to utsMapOf("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF0000", "borderRightColor" to "#FF0000", "borderBottomColor" to "#FF0000", "borderLeftColor" to "#FF0000", "color" to "#FF0000", "marginLeft" to 8, "paddingTop" to 0, "paddingRight" to 2, "paddingBottom" to 0, "paddingLeft" to 2, "fontSize" to 12)), "list-icon" to padStyleMapOf(utsMapOf("width" to "34rpx", "height" to "34rpx")), "msgtxt" to utsMapOf(".msg " to utsMapOf("fontSize" to "30rpx")), "all" to utsMapOf(".msg " to utsMapOf("color" to "#007aff", "fontSize" to "30rpx")), "tip" to padStyleMapOf(utsMapOf("paddingTop" to "20rpx", "paddingLeft" to "20rpx")), "keyboard-view" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "800rpx")), "btns" to padStyleMapOf(utsMapOf("marginTop" to "30rpx")), "btn-add" to utsMapOf(".btns " to utsMapOf("backgroundColor" to "#5687d6", "color" to "#ffffff", "height" to "80rpx", "lineHeight" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "but-view" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "column", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "but-top-view" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "column", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "overflow" to "hidden")), "view" to utsMapOf(".but-top-view " to utsMapOf("width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "height" to "100rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "clone-but" to padStyleMapOf(utsMapOf("width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "height" to "80rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginTop" to "30rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf("payKeyboard" to GenComponentsUniKeywordUniKeywordClass)
    }
}
