package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesFriendIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            this.loading = true
            getStoreFriends(fun(data: UTSArray<UTSJSONObject>){
                this.list = data
                this.getFriends()
            }
            )
        }
        , __ins)
        onPageShow(fun(){
            if (!this.isLogin) {
                userStoreLogout()
                return
            }
            if (!this.loading) {
                getStoreFriends(fun(data: UTSArray<UTSJSONObject>){
                    this.list = data
                    this.getFriends()
                }
                )
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_l_indexed_list = resolveEasyComponent("l-indexed-list", GenUniModulesLIndexedListComponentsLIndexedListLIndexedListClass)
        return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "通讯录"), utsMapOf("right" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to addImage, "class" to "righticon", "onClick" to fun(){
                        _ctx.goPath("add")
                    }
                    ), null, 8, utsArrayOf(
                        "onClick"
                    ))
                )
            }
            ), "_" to 1)),
            createElementVNode("view", utsMapOf("class" to "uni__listview"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "uni__list", "onClick" to fun(){
                    _ctx.goPath("apply")
                }
                ), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "uni-media-list-logo"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to newFriendImage, "class" to "img-icon"))
                    )),
                    createElementVNode("view", utsMapOf("class" to "txt"), "新的朋友"),
                    createElementVNode("view", utsMapOf("class" to "tips"), utsArrayOf(
                        if (_ctx.applyNum > 0) {
                            createElementVNode("text", utsMapOf("key" to 0, "class" to "uni-badge"), toDisplayString(_ctx.applyNum), 1)
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ))
                ), 8, utsArrayOf(
                    "onClick"
                )),
                createElementVNode("view", utsMapOf("class" to "uni__list", "onClick" to fun(){
                    _ctx.goPath("group")
                }
                ), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "uni-media-list-logo"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to groupImage, "class" to "img-icon"))
                    )),
                    createElementVNode("view", utsMapOf("class" to "txt"), "我的群聊"),
                    createElementVNode("view", utsMapOf("class" to "tips"))
                ), 8, utsArrayOf(
                    "onClick"
                ))
            )),
            if (_ctx.list.length > 0) {
                createVNode(_component_l_indexed_list, utsMapOf("key" to 0, "list" to _ctx.list, "letterField" to "name"), utsMapOf("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                    val data = slotProps["data"]
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "list-users"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(data as UTSArray<UTSJSONObject>, fun(item, index, __index, _cached): Any {
                                return createElementVNode("view", utsMapOf("class" to "list-item-user", "key" to index, "onClick" to fun(){
                                    _ctx.goDetails(item["fid"] as Number)
                                }
                                ), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to _ctx.setAvatar(item["avatar"] as String), "lazy-load" to true, "class" to "image"), null, 8, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    createElementVNode("text", utsMapOf("class" to "name"), toDisplayString(item["name"]), 1)
                                ), 8, utsArrayOf(
                                    "onClick"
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
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var time: Number by `$data`
    open var loading: Boolean by `$data`
    open var isLogin: Boolean by `$data`
    open var applyNum: Number by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("list" to UTSArray<UTSJSONObject>(), "time" to 0, "loading" to false, "isLogin" to computed(fun(): Boolean {
            return checkLogin()
        }
        ), "applyNum" to computed(fun(): Number {
            return appState.applyNum
        }
        ))
    }
    open var goPath = ::gen_goPath_fn
    open fun gen_goPath_fn(name: String) {
        console.log(name)
        uni_navigateTo(NavigateToOptions(url = "/pages/friend/" + name))
    }
    open var goDetails = ::gen_goDetails_fn
    open fun gen_goDetails_fn(fid: Number) {
        uni_navigateTo(NavigateToOptions(url = "/pages/friend/detail?uid=" + fid.toString(10)))
    }
    open var setAvatar = ::gen_setAvatar_fn
    open fun gen_setAvatar_fn(avatar: String): String {
        return userAvatar(avatar)
    }
    open var getFriends = ::gen_getFriends_fn
    open fun gen_getFriends_fn() {
        apiFriends(MYFRIENDS_GET_TYPE(this.time))
            .then(fun(response: Any){
                this.loading = false
                val res = response as UTSJSONObject
                if (numberEquals(res.getNumber("status"), 200)) {
                    val reslist = res.getArray("data") as UTSArray<UTSJSONObject>
                    if (reslist.length > 0) {
                        // fids already in the list, used to merge new entries without duplicates
                        val isFid = UTSArray<Number>()
                        val oldList = this.list
                        var i: Number = 0
                        while(i < oldList.length){
                            isFid.push(oldList[i]["fid"] as Number)
                            i++
                        }
                        var j: Number = 0
                        while(j < reslist.length){
                            var name: String = ""
                            if (reslist[j]["nickname"] != null) {
                                name = reslist[j]["nickname"] as String
                            }
                            reslist[j]["name"] = name
                            if (reslist[j]["remark"] != null && reslist[j]["remark"] != "") {
                                reslist[j]["name"] = reslist[j]["remark"] as String
                            }
                            if (isFid.indexOf((reslist[j]["fid"] as Number)) == -1) {
                                oldList.push(reslist[j])
                                isFid.push(reslist[j]["fid"] as Number)
                            } else {
                                var k: Number = 0
                                while(k < oldList.length){
                                    if (numberEquals(oldList[k]["fid"], reslist[j]["fid"])) {
                                        oldList[k] = reslist[j]
                                    }
                                    k++
                                }
                            }
                            j++
                        }
                        this.list = oldList
                        storeFriends(oldList)
                    }
                    this.time = Math.floor(Date.now() / 1000)
                } else {
                    showToast(res.getString("msg") ?: "未知错误")
                }
            }
            )
            .`catch`(fun(_: Any?){
                this.loading = false
            }
            );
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
                return utsMapOf(
                    "page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")),
                    "righticon" to padStyleMapOf(utsMapOf("width" to "40rpx", "height" to "40rpx")),
                    "uni__listview" to padStyleMapOf(utsMapOf("width" to "100%", "display" to "flex", "flexDirection" to "column")),
                    "uni__list" to utsMapOf(
                        ".uni__listview " to utsMapOf("width" to "100%", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")
                    ),
                    "uni-media-list-logo" to utsMapOf(
                        ".uni__listview .uni__list " to utsMapOf("width" to "72rpx", "height" to "72rpx", "marginRight" to "20rpx")
                    ),
                    "img-icon" to utsMapOf(
                        ".uni__listview .uni__list .uni-media-list-logo " to utsMapOf("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")
                    ),
                    "txt" to utsMapOf(
                        ".uni__listview .uni__list " to utsMapOf("flex" to 1)
                    ),
                    "tips" to utsMapOf(
                        ".uni__listview .uni__list " to utsMapOf("marginRight" to "10rpx")
                    ),
                    "uni-badge" to utsMapOf(
                        ".uni__listview .uni__list .tips " to utsMapOf("backgroundColor" to "#c1342d", "width" to "40rpx", "height" to "40rpx", "lineHeight" to "40rpx", "color" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "fontSize" to "26rpx", "textAlign" to "center")
                    ),
                    "list-users" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff")),
                    "list-item-user" to utsMapOf(
                        ".list-users " to utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)
                    ),
                    "avatar" to utsMapOf(
                        ".list-users .list-item-user " to utsMapOf("width" to "80rpx", "height" to "80rpx", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx")
                    ),
                    "image" to utsMapOf(
                        ".list-users .list-item-user .avatar " to utsMapOf("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")
                    ),
                    "name" to utsMapOf(
                        ".list-users .list-item-user " to utsMapOf("flex" to 1, "lineHeight" to "80rpx", "position" to "relative", "fontSize" to "30rpx", "color" to "#333333")
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
