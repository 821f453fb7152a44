package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.normalizeCssStyles as _nCS
import io.dcloud.uniapp.vue.normalizePropsOptions as _nP
import io.dcloud.uniapp.vue.padStyleMapOf as _pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uniapp.vue.shared.normalizeClass as _nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMineWalletHongbao : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            getCapital()
        }
        , __ins)
        onPageShow(fun(){
            if (!this.isLogin) {
                userStoreLogout()
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        with(this) {
            return _cE("view", _uM("class" to "page"), _uA(
                _cV(_component_uni_navbar_lite, _uM("title" to "红包记录", "bottomline" to false, "showback" to true, "backurl" to "/pages/mine/wallet/index")),
                _cE("view", _uM("class" to "nav-bar"), _uA(
                    _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                        changeType(0)
                    }
                    ), _uA(
                        _cE("text", _uM("class" to _nC(if (numberEquals(type, 0)) "nav-txt nav-on" else "nav-txt")), "全部", 2)
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                        changeType(1)
                    }
                    ), _uA(
                        _cE("text", _uM("class" to _nC(if (numberEquals(type, 1)) "nav-txt nav-on" else "nav-txt")), "收红包", 2)
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                        changeType(2)
                    }
                    ), _uA(
                        _cE("text", _uM("class" to _nC(if (numberEquals(type, 2)) "nav-txt nav-on" else "nav-txt")), "发红包", 2)
                    ), 8, _uA(
                        "onClick"
                    ))
                )),
                _cE("scroll-view", _uM("class" to "scroll-view"), _uA(
                    if (numberEquals(list.length, 0)) {
                        _cE("view", _uM("key" to 0, "class" to "list-view nodata"), _uA(
                            _cE("image", _uM("src" to emptyImage, "class" to "icon-empty")),
                            _cE("text", _uM("class" to "text"), "~暂无记录")
                        ))
                    }
                    else {
                        _cC("v-if", true)
                    }
                    ,
                    if (list.length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "list-view"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(list, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("class" to "list-item", "key" to item["id"]), _uA(
                                    _cE("view", _uM("class" to "item-icon"), _uA(
                                        if ((item["amount"] as Number) > 0) {
                                            _cE("image", _uM("key" to 0, "src" to hongbaoInImage, "class" to "icon-img"))
                                        }
                                        else {
                                            _cE("image", _uM("key" to 1, "src" to hongbaoOutImage, "class" to "icon-img"))
                                        }
                                    )),
                                    _cE("view", _uM("class" to "item-right"), _uA(
                                        _cE("view", _uM("class" to "item-title"), _uA(
                                            _cE("text", _uM("class" to "title"), _tD(item["title"]), 1),
                                            _cE("text", _uM("class" to "money"), _tD(item["amount"]), 1)
                                        )),
                                        _cE("view", _uM("class" to "item-info"), _uA(
                                            _cE("text", _uM("class" to "time"), _tD(item["datetime"]), 1),
                                            _cE("text", _uM("class" to "balance"), "余额￥" + _tD(item["money"]), 1)
                                        ))
                                    ))
                                ))
                            }
                            ), 128 /* KEYED_FRAGMENT */)
                        ))
                    }
                    else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to "notice-bar"), _uA(
                        _cE("text", _uM("class" to "notice-txt"), "当前仅显示最近三个月红包记录")
                    ))
                ))
            ))
        }
    }
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var type: Number by `$data`
    open var daytype: Number by `$data`
    open var timeList: UTSArray<UTSJSONObject> by `$data`
    open var isLogin: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("list" to UTSArray<UTSJSONObject>(), "type" to 0, "daytype" to 4, "timeList" to _uA(
            object : UTSJSONObject() {
                var id: Number = 1
                var name = "本月"
            },
            object : UTSJSONObject() {
                var id: Number = 2
                var name = "上个月"
            },
            object : UTSJSONObject() {
                var id: Number = 3
                var name = "上上个月"
            },
            object : UTSJSONObject() {
                var id: Number = 4
                var name = "近三个月"
            }
        ), "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }
        ))
    }
    open var changeType = ::gen_changeType_fn
    open fun gen_changeType_fn(type: Number) {
        this.type = type
        this.list = UTSArray()
        this.getCapital()
    }
    open var getCapital = ::gen_getCapital_fn
    open fun gen_getCapital_fn() {
        var add_time: Number = 0
        if (this.list.length > 0) {
            add_time = (this.list[this.list.length - 1]["add_time"] as Number)
        }
        val type = this.type
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        apiMoneylog(MONEYLOG_GET_TYPE(this.type, this.daytype, add_time, 2)).then(fun(res){
            uni_hideLoading()
            if (!numberEquals(type, this.type)) {
                return
            }
            val resultObj = res as UTSJSONObject
            if (numberEquals(resultObj.getNumber("status"), 200)) {
                this.list = this.list.concat(resultObj.getJSON("data")!!.get("list") as UTSArray<UTSJSONObject>)
            }
            else {
                showToast(resultObj.getString("msg") ?: "未知错误")
            }
        }
        ).`catch`(fun(err){
            uni_hideLoading()
            showToast("加载失败")
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#f1f1f1")), "nav-bar" to _pS(_uM("width" to "100%", "height" to "80rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "nav-item" to _uM(".nav-bar " to _uM("flex" to 1, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "nav-txt" to _uM(".nav-bar .nav-item " to _uM("paddingBottom" to "10rpx")), "nav-on" to _uM(".nav-bar .nav-item " to _uM("color" to "#c1342d", "borderBottomWidth" to 2, "borderBottomStyle" to "solid", "borderBottomColor" to "#c1342d")), "scroll-view" to _pS(_uM("flex" to 1)), "list-view" to _pS(_uM("width" to "690rpx", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to "30rpx", "marginLeft" to "30rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column")), "list-item" to _uM(".list-view " to _uM("width" to "100%", "height" to "120rpx", "marginTop" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "item-icon" to _uM(".list-view .list-item " to _uM("width" to "100rpx", "height" to "120rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "icon-img" to _uM(".list-view .list-item .item-icon " to _uM("width" to "80rpx", "height" to "80rpx")), "item-right" to _uM(".list-view .list-item " to _uM("flex" to 1, "height" to "120rpx", "display" to "flex", "flexDirection" to "column", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "justifyContent" to "space-between")), "item-title" to _uM(".list-view .list-item .item-right " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "10rpx")), "title" to _uM(".list-view .list-item .item-right .item-title " to _uM("color" to "#666666")), "item-info" to _uM(".list-view .list-item .item-right " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "paddingBottom" to "20rpx")), "time" to _uM(".list-view .list-item .item-right .item-info " to _uM("fontSize" to "24rpx", "color" to "#999999")), "balance" to _uM(".list-view .list-item .item-right .item-info " to _uM("fontSize" to "24rpx", "color" to "#999999")), "nodata" to _pS(_uM("height" to "600rpx", "justifyContent" to "center", "alignItems" to "center")), "icon-empty" to _uM(".nodata " to _uM("width" to "269rpx", "height" to "204rpx")), "text" to _uM(".nodata " to _uM("fontSize" to "30rpx", "color" to "#e6e6e6")), "notice-bar" to _pS(_uM("width" to "100%", "height" to "60rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "notice-txt" to _uM(".notice-bar " to _uM("color" to "#dddddd", "fontSize" to "26rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
