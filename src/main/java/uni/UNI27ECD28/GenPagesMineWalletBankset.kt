package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMineWalletBankset : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            this.getUserbankList()
        }, __ins)
        onPageShow(fun(){
            if (!this.isLogin) {
                userStoreLogout()
            }
        }, __ins)
    }
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var isLogin: Boolean by `$data`
    open var addbank = ::gen_addbank_fn
    open fun gen_addbank_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/mine/wallet/bankadd", animationType = "slide-in-right"))
    }
    open var getUserbankList = ::gen_getUserbankList_fn
    open fun gen_getUserbankList_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        apiUserBank().then(fun(res: Any){
            uni_hideLoading()
            val resObj = res as UTSJSONObject
            if (numberEquals(resObj.getNumber("status"), 200)) {
                this.list = resObj.getArray<UTSJSONObject>("data")!!
            } else {
                showToast(resObj.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?){
            uni_hideLoading()
        })
    }
    open var delbank = ::gen_delbank_fn
    open fun gen_delbank_fn(index: Number) {
        uni_showModal(ShowModalOptions(title = "删除", content = "确定要删除该账户吗?", success = fun(res: UniShowModalResult) {
            if (!res.confirm) {
                return
            }
            this.dodelbank(index)
        }))
    }
    open var dodelbank = ::gen_dodelbank_fn
    open fun gen_dodelbank_fn(index: Number) {
        uni_showLoading(ShowLoadingOptions(title = "提交中"))
        apiBankDel(BANK_DEL_TYPE(
            id = this.list[index]["id"] as Number
        )).then(fun(res: Any){
            uni_hideLoading()
            val resObj = res as UTSJSONObject
            if (numberEquals(resObj.getNumber("status"), 200)) {
                // remove from a copy and assign it back so the page re-renders
                val newList = this.list.slice()
                newList.splice(index, 1)
                this.list = newList
            } else {
                showToast(resObj.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(_: Any?){
            uni_hideLoading()
        })
    }
    override fun data(): Map<String, Any?> {
        return _uM(
            "list" to _uA<UTSJSONObject>(),
            "isLogin" to computed(fun(): Boolean {
                return checkLogin()
            }
        )
        )
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun `$render`(): Any? = with(this) {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        _cE("view", _uM("class" to "page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "提现账号", "bottomline" to false, "showback" to true, "backurl" to "/pages/mine/wallet/index")),
            _cE("view", _uM("class" to "list-view"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(this.list, fun(item, index, _, _): Any {
                    return _cE("view", _uM("class" to "list-item", "key" to index), _uA(
                        // icon chosen by the item's position in the list
                        _cE("view", _uM("class" to "icon-box"), _uA(
                            if (numberEquals(index, 0)) {
                                _cE("image", _uM("key" to 0, "src" to bank1Image, "class" to "image"))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (numberEquals(index, 1)) {
                                _cE("image", _uM("key" to 1, "src" to bank2Image, "class" to "image"))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (numberEquals(index, 2)) {
                                _cE("image", _uM("key" to 2, "src" to bank3Image, "class" to "image"))
                            } else {
                                _cC("v-if", true)
                            }
                            )),
                        _cE("view", _uM("class" to "item-right"), _uA(
                            _cE("view", _uM("class" to "item-title"), _uA(
                                _cE("text", _uM("class" to "title"), _tD(item["bank_name"]), 1),
                                _cE("view", _uM("class" to "del-box", "onClick" to fun(){
                                    _ctx.delbank(index)
                                }
                                ), _uA(
                                    _cE("image", _uM("src" to deleteImage, "class" to "icon-del"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "item-info"), _uA(
                                _cE("text", _uM("class" to "item-name"), _tD(item["realname"]) + " " + _tD(item["account"]), 1)
                            ))
                        ))
                    ))
                }
                ), 128),
                if (this.list.length < 3) {
                    _cE("view", _uM("key" to 0, "class" to "btns"), _uA(
                        _cE("button", _uM("class" to "btn-add", "onClick" to this.addbank), "添加收款账号", 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            ))
        ))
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
                return _uM("page" to padStyleMapOf(_uM("backgroundColor" to "#f1f1f1")), "list-view" to padStyleMapOf(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "column")), "list-item" to _uM(".list-view " to _uM("height" to "160rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "marginBottom" to "20rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "row")), "icon-box" to _uM(".list-view .list-item " to _uM("width" to "100rpx", "height" to "100rpx", "marginRight" to "30rpx")), "image" to _uM(".list-view .list-item .icon-box " to _uM("width" to "100%", "height" to "100%")), "item-right" to _uM(".list-view .list-item " to _uM("flex" to 1, "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between")), "item-title" to _uM(".list-view .list-item .item-right " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "10rpx")), "del-box" to _uM(".list-view .list-item .item-right .item-title " to _uM("width" to "50rpx", "height" to "50rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "icon-del" to _uM(".list-view .list-item .item-right .item-title " to _uM("width" to "30rpx", "height" to "30rpx")), "item-name" to _uM(".list-view .list-item .item-right .item-info " to _uM("color" to "#999999")), "btns" to _uM(".list-view " to _uM("marginTop" to "20rpx")), "btn-add" to _uM(".list-view .btns " to _uM("backgroundColor" to "#5687d6", "color" to "#ffffff", "height" to "80rpx", "lineHeight" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = normalizePropsOptions(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
