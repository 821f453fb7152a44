package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

@Suppress("USELESS_CAST", "UNRESOLVED_REFERENCE", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesChatManager : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions) {
            var _option_gid: String? = option.get("gid");
            if (_option_gid == null) {
                _option_gid = "0";
            }
            val gid = _option_gid
            if (gid == "0") {
                switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                return
            }
            this.gid = parseInt(gid)
            this.getMembers()
        }
        , __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
        val _component_l_indexed_list = resolveEasyComponent("l-indexed-list", GenUniModulesLIndexedListComponentsLIndexedListLIndexedListClass);
        return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "群管理员", "showback" to true, "backurl" to ("/pages/chat/group?gid=" + this.gid.toString(10) + "")), null, 8, utsArrayOf(
                "backurl"
            )),
            if (this.list.length > 0) {
                createVNode(_component_l_indexed_list, utsMapOf("key" to 0, "list" to this.list, "letterField" to "name"), utsMapOf("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                    val letter = slotProps["letter"]
                    val data = slotProps["data"] as UTSArray<UTSJSONObject>
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "list-users"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(data, fun(item, index, __index, _cached): Any {
                                return createElementVNode("view", utsMapOf("class" to "list-item-user", "key" to index), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to this.setAvatar(item["avatar"] as String), "lazy-load" to true, "class" to "image"), null, 8, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    createElementVNode("text", utsMapOf("class" to "name"), toDisplayString(item["name"]), 1)
                                ))
                            }
                            ), 128)
                        ))
                    )
                }
                
                ), "_" to 1), 8, utsArrayOf(
                    "list"
                ))
            } else {
                createCommentVNode("v-if", true)
            }
        ))
    }
    open var gid: Number by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var search_data: UTSArray<UTSJSONObject> by `$data`
    open var search_list: UTSArray<UTSJSONObject> by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("gid" to 0, "list" to UTSArray<UTSJSONObject>(), "search_data" to UTSArray<UTSJSONObject>(), "search_list" to UTSArray<UTSJSONObject>())
    }
    open var setAvatar = ::gen_setAvatar_fn
    open fun gen_setAvatar_fn(avatar: String): String {
        return userAvatar(avatar) as String
    }
    open var getMembers = ::gen_getMembers_fn
    open fun gen_getMembers_fn() {
        showLoading(ShowLoadingOptions("加载中"))
        apiGroupMembers(GROUP_MEMBERS_TYPE(this.gid, 1))
        .then(fun(res: Any) {
            hideLoading()
            val connected = res as UTSJSONObject
            if (numberEquals(connected.getNumber("status"), 200)) {
                val data = connected.getArray("data") as UTSArray<UTSJSONObject>
                if (data.length > 0) {
                    val search_r = utsArrayOf<UTSJSONObject>()
                    var q: Number = 0
                    while(q < data.length){
                        val rtest = data[q] as UTSJSONObject
                        rtest["name"] = (rtest["nickname"] ?: "") as String
                        if (rtest["nick"] != null && rtest["nick"] != "") {
                            rtest["name"] = rtest["nick"] as String
                        }
                        data[q] = rtest
                        search_r.push(rtest)
                        q ++
                    }
                    this.list = data
                    this.search_data = search_r
                }
            } else {
                showToast(connected.getString("msg") ?: "未知错误")
            }
        }
        )
        .catch(fun(err: Any?) {
            hideLoading()
        }
        )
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
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "righticon" to padStyleMapOf(utsMapOf("width" to "40rpx", "height" to "40rpx")), "uni__listview" to padStyleMapOf(utsMapOf("width" to "100%", "display" to "flex", "flexDirection" to "column")), "uni__list" to utsMapOf(".uni__listview " to utsMapOf("width" to "100%", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "uni-media-list-logo" to utsMapOf(".uni__listview .uni__list " to utsMapOf("width" to "72rpx", "height" to "72rpx", "marginRight" to "20rpx")), "img-icon" to utsMapOf(".uni__listview .uni__list .uni-media-list-logo " to utsMapOf("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "txt" to utsMapOf(".uni__listview .uni__list " to utsMapOf("flex" to 1)), "tips" to utsMapOf(".uni__listview .uni__list " to utsMapOf("marginRight" to "10rpx")), "uni-badge" to utsMapOf(".uni__listview .uni__list .tips " to utsMapOf("backgroundColor" to "#c1342d", "width" to "40rpx", "height" to "40rpx", "lineHeight" to "40rpx", "color" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "fontSize" to "26rpx", "textAlign" to "center")), "list-users" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff")), "list-item-user" to utsMapOf(".list-users " to utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "avatar" to utsMapOf(".list-users .list-item-user " to utsMapOf("width" to "80rpx", "height" to "80rpx", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx")), "image" to utsMapOf(".list-users .list-item-user .avatar " to utsMapOf("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "name" to utsMapOf(".list-users .list-item-user " to utsMapOf("flex" to 1, "lineHeight" to "80rpx", "position" to "relative", "fontSize" to "30rpx", "color" to "#333333")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
