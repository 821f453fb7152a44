package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesChatMemlist : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions) {
            val gidStr = (option.get("gid") ?: "0");
            if(gidStr == "0") {
                switchTab(SwitchTabOptions(url = "/pages/chat/index"))
            } else {
                this.gid = parseInt(gidStr)
                this.getMembers();
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_checkbox = resolveComponent("checkbox")
        val _component_checkbox_group = resolveComponent("checkbox-group")
        val _component_l_indexed_list = resolveEasyComponent("l-indexed-list", GenUniModulesLIndexedListComponentsLIndexedListLIndexedListClass)
        return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf(
                "title" to "添加群成员",
                "showback" to true,
                "backurl" to ("/pages/chat/group?gid=" + _ctx.gid.toString(10))
            ), utsMapOf("right" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "righttext", "onClick" to _ctx.save), "确定", 8, utsArrayOf(
                        "onClick"
                    ))
                )
            }
            ), "_" to 1), 8, utsArrayOf(
                "backurl"
            )),
            if (_ctx.list.length > 0) {
                createVNode(_component_l_indexed_list, utsMapOf("key" to 0, "list" to _ctx.list, "letterField" to "name"), utsMapOf("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                    val data = slotProps["data"]
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "list-users"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(data as UTSArray<UTSJSONObject>, fun(item, index, i, _cached): VNode {
                                return createVNode(_component_checkbox_group, utsMapOf(
                                    "key" to index,
                                    "onChange" to fun(){
                                        _ctx.change(item["fid"] as Number)
                                    }
                                ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "list-item-user"), utsArrayOf(
                                            createVNode(_component_checkbox, utsMapOf(
                                                "checked" to item["checked"],
                                                "disabled" to (if (numberEquals(item["ingroup"], 1)) {
                                                    true
                                                } else {
                                                    item["checked"]
                                                }),
                                                "value" to item["fid"]
                                            ), null, 8, utsArrayOf(
                                                "checked",
                                                "disabled",
                                                "value"
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                                createElementVNode("image", utsMapOf(
                                                    "src" to _ctx.setAvatar(item["avatar"] as String),
                                                    "lazy-load" to true,
                                                    "class" to "image"
                                                ), null, 8, utsArrayOf(
                                                    "src"
                                                ))
                                            )),
                                            createElementVNode("text", utsMapOf("class" to "name"), toDisplayString(item["name"]), 1)
                                        ))
                                    )
                                }
                                ), "_" to 2), 1032, utsArrayOf(
                                    "onChange"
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
    open var gid: Number
        get() {
            return `$data`["gid"] as Number
        }
        set(value) {
            `$data`["gid"] = value
        }
    open var list: UTSArray<UTSJSONObject>
        get() {
            return `$data`["list"] as UTSArray<UTSJSONObject>
        }
        set(value) {
            `$data`["list"] = value
        }
    open var search_data: UTSArray<UTSJSONObject>
        get() {
            return `$data`["search_data"] as UTSArray<UTSJSONObject>
        }
        set(value) {
            `$data`["search_data"] = value
        }
    open var search_list: UTSArray<UTSJSONObject>
        get() {
            return `$data`["search_list"] as UTSArray<UTSJSONObject>
        }
        set(value) {
            `$data`["search_list"] = value
        }
    open var add_user_ids: UTSArray<Number>
        get() {
            return `$data`["add_user_ids"] as UTSArray<Number>
        }
        set(value) {
            `$data`["add_user_ids"] = value
        }
    override fun data(): Map<String, Any?> {
        return utsMapOf("gid" to 0, "list" to UTSArray<UTSJSONObject>(), "search_data" to UTSArray<UTSJSONObject>(), "search_list" to UTSArray<UTSJSONObject>(), "add_user_ids" to UTSArray<Number>())
    }
    open var setAvatar = ::gen_setAvatar_fn
    open fun gen_setAvatar_fn(avatar: String): String {
        return userAvatar(avatar)
    }
    open var change = ::gen_change_fn
    open fun gen_change_fn(fid: Number) {
        val idx = this.add_user_ids.indexOf(fid);
        if (idx > -1) {
            this.add_user_ids.splice(idx, 1)
        } else {
            this.add_user_ids.push(fid)
        }
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        if (numberEquals(this.add_user_ids.length, 0)) {
            showToast("请选择好友")
            return
        }
        showLoading(ShowLoadingOptions(title = "提交中"));
        apiGroupAddMem(GROUP_ADDMEM_TYPE(this.gid, this.add_user_ids)).then(fun(res){
            hideLoading();
            val res1 = res as UTSJSONObject
            if (numberEquals(res1.getNumber("status"), 200)) {
                showToast("添加成功！")
                setTimeout(fun(){
                    navigateTo(NavigateToOptions(url = "/pages/chat/group?gid=" + this.gid.toString(10)))
                }, 1000)
            } else {
                showToast(res1.getString("msg") ?: "未知错误")
            }
        }
        ).`catch`(fun(err: Any?){
            hideLoading();
            showToast("添加失败")
        }
        )
    }
    open var getMembers = ::gen_getMembers_fn
    open fun gen_getMembers_fn() {
        showLoading(ShowLoadingOptions("加载中"));
        apiGroupFriends(FRIENDS_GID_TYPE(this.gid)).then(fun(res){
            hideLoading();
            val res1 = res as UTSJSONObject
            when {
                numberEquals(res1.getNumber("status"), 200) -> {
                    val data = res1.getArray("data") as UTSArray<UTSJSONObject>;
                    if (data.length > 0) {
                        var search_data = UTSArray<UTSJSONObject>();
                        var i: Number = 0
                        while (i < data.length) {
                            val item = data.get(i);
                            // A non-empty remark takes precedence over the nickname as display name
                            item["name"] = (item["nickname"] ?: "") as String;
                            if (item["remark"] != null && item["remark"] != "") {
                                item["name"] = item["remark"] as String;
                            }
                            data.set(i, item);
                            search_data.push(item)
                            i++
                        }
                        this.list = data;
                        this.search_data = search_data
                    }
                }
                else -> {
                    showToast(res1.getString("msg") ?: "未知错误")
                }
            }
        }
        ).`catch`(fun(err: Any?){
            hideLoading();
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "righttext" to padStyleMapOf(utsMapOf("width" to "80rpx", "height" to "40rpx", "lineHeight" to "40rpx", "color" to "#c1342d", "textAlign" to "right")), "uni__listview" to padStyleMapOf(utsMapOf("width" to "100%", "display" to "flex", "flexDirection" to "column")), "uni__list" to utsMapOf(".uni__listview " to utsMapOf("width" to "100%", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "uni-media-list-logo" to utsMapOf(".uni__listview .uni__list " to utsMapOf("width" to "72rpx", "height" to "72rpx", "marginRight" to "20rpx")), "img-icon" to utsMapOf(".uni__listview .uni__list .uni-media-list-logo " to utsMapOf("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "txt" to utsMapOf(".uni__listview .uni__list " to utsMapOf("flex" to 1)), "tips" to utsMapOf(".uni__listview .uni__list " to utsMapOf("marginRight" to "10rpx")), "uni-badge" to utsMapOf(".uni__listview .uni__list .tips " to utsMapOf("backgroundColor" to "#c1342d", "width" to "40rpx", "height" to "40rpx", "lineHeight" to "40rpx", "color" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "fontSize" to "26rpx", "textAlign" to "center")), "list-users" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff")), "list-item-user" to utsMapOf(".list-users " to utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "avatar" to utsMapOf(".list-users .list-item-user " to utsMapOf("width" to "80rpx", "height" to "80rpx", "marginTop" to 0, "marginRight" to "20rpx", "marginBottom" to 0, "marginLeft" to "20rpx")), "image" to utsMapOf(".list-users .list-item-user .avatar " to utsMapOf("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "name" to utsMapOf(".list-users .list-item-user " to utsMapOf("flex" to 1, "lineHeight" to "80rpx", "position" to "relative", "fontSize" to "30rpx", "color" to "#333333")))
            }
    }
}
