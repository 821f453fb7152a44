package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getNavigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesDiscoverIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            this.getLinks()
        }
        , __ins)
        onReady(fun(){
            this.list = getStoreLinks()
        }
        , __ins)
        onPageShow(fun(){
            if (!this.isLogin) {
                userStoreLogout()
                return
            }
        }
        , __ins)
    }
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var isLogin: Boolean by `$data`
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            _createVNode(_component_uni_navbar_lite, utsMapOf("title" to "发现")),
            _createElementVNode("list-view", utsMapOf("class" to "listbox", "show-scrollbar" to false), utsArrayOf(
                _createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                    return _createElementVNode("list-item", utsMapOf("key" to index), utsArrayOf(
                        _createElementVNode("view", utsMapOf("class" to "uni__list", "onClick" to fun(){
                            _ctx.goLink(item)
                        }
                        ), utsArrayOf(
                            _createElementVNode("view", utsMapOf("class" to "iconImg"), utsArrayOf(
                                if (isTrue(item["icon"])) {
                                    _createElementVNode("image", utsMapOf("key" to 0, "src" to item["icon"], "class" to "image"), null, 8, utsArrayOf(
                                        "src"
                                    ))
                                } else {
                                    _createElementVNode("image", utsMapOf("key" to 1, "src" to linkImage, "class" to "image"))
                                }
                            )),
                            _createElementVNode("text", utsMapOf("class" to "txt"), toDisplayString(item["name"]), 1),
                            _createElementVNode("image", utsMapOf("src" to arrowRightImage, "class" to "list-icon"))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    ))
                }
                ), 128)
            ))
        ))
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("list" to utsArrayOf<UTSJSONObject>(), "isLogin" to computed(fun(): Boolean {
                return checkLogin()
            }
        ))
    }
    open var getLinks = ::gen_getLinks_fn
    open fun gen_getLinks_fn(){
        apiDiscover().then(fun(res){
            res as UTSJSONObject
            if (numberEquals(res.getNumber("status"), 200)) {
                val data = res.getArray("data") as UTSArray<UTSJSONObject>
                this.list = data
                storeLinks(data)
            } else {
                showToast(res.getString("msg") ?: "未知错误")
            }
        }
        )
    }
    open var goLink = ::gen_goLink_fn
    open fun gen_goLink_fn(item_UTS_PARAM_0: UTSJSONObject){
        val item = item_UTS_PARAM_0
        val regex = UTSRegExp("^(?:http(s)?:\\/\\/)?[\\w.\\-_~:/?#\\[\\\\\\]@!\$&'*+,;=.]+\$", "")
        val linkurl = item["linkurl"] ?: ""
        val id = item["id"] ?: 0
        if (regex.test(linkurl as String)) {
            getNavigateTo()(NavigateToOptions(url = "/pages/discover/web?link=" + id.toString(10)))
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "uni__list" to padStyleMapOf(utsMapOf("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff")), "txt" to utsMapOf(".uni__list " to utsMapOf("flex" to 1)), "iconImg" to utsMapOf(".uni__list " to utsMapOf("width" to "70rpx", "height" to "60rpx")), "image" to utsMapOf(".uni__list .iconImg " to utsMapOf("width" to "60rpx", "height" to "60rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "list-icon" to utsMapOf(".uni__list " to utsMapOf("width" to "34rpx", "height" to "34rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
