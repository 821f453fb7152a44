package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesChatGroup : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions){
            var gid: String;
            gid = option["gid"] ?: "0"
            if (gid == "0") {
                uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                return
            }
            this.gid = parseInt(gid)
        }, __ins)
        onPageShow(fun(){
            this.getGroup()
        }, __ins)
    }
    open var gid: Number by `$data`
    open var members: UTSArray<UTSJSONObject> by `$data`
    open var group: UTSJSONObject by `$data`
    open var user: UTSJSONObject by `$data`
    open var setAvatar = ::gen_setAvatar_fn
    open fun gen_setAvatar_fn(avatar:String):String {
        return userAvatar(avatar)
    }
    open var goSet = ::gen_goSet_fn
    open fun gen_goSet_fn(name:String) {
        if (name == "name" && numberEquals(this.user["is_admin"], 0)) {
            return;
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/chat/" + name + "?gid=" + this.gid.toString(10)))
    }
    open var liveGroup = ::gen_liveGroup_fn
    open fun gen_liveGroup_fn() {
        uni_showModal(ShowModalOptions(title = "离开群聊", content = "确定要退出该群聊吗?", success = fun(res: UniShowModalResult){
            if (res.confirm) {
                this.leaveGroup()
            }
        }
        ))
    }
    open var leaveGroup = ::gen_leaveGroup_fn
    open fun gen_leaveGroup_fn() {
        uni_showLoading(ShowLoadingOptions(title = "提交中"))
        apiGroupLeave(GROUP_LEAVE_TYPE(gid = this.gid)).then(fun(res: Any){
            uni_hideLoading()
            val result = (res as UTSJSONObject)
            if (numberEquals(result.getNumber("status"), 200)) {
                showToast("退出成功")
                setTimeout(fun(){
                    uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                }
                , 1000)
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(error: Any?) {
            uni_hideLoading()
        }
        )
    }
    open var getGroup = ::gen_getGroup_fn
    open fun gen_getGroup_fn() {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
        apiGroupInfo(GROUP_INFO_TYPE(gid = this.gid)).then(fun(res: Any){
            uni_hideLoading()
            val result = (res as UTSJSONObject)
            if (numberEquals(result.getNumber("status"), 200)) {
                val data = result.getJSON("data") as UTSJSONObject
                if (numberEquals(data["ingroup"], 0)) {
                    showToast("您已不在该群聊")
                    setTimeout(fun(){
                        uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                    }
                    , 1000)
                } else if (numberEquals(data["ingroup"], 1)) {
                    showToast("群组不存在")
                    setTimeout(fun(){
                        uni_switchTab(SwitchTabOptions(url = "/pages/chat/index"))
                    }
                    , 1000)
                } else {
                    this.group = data["group"] as UTSJSONObject
                    this.user = data["user"] as UTSJSONObject
                    this.members = data["members"] as UTSArray<UTSJSONObject>
                }
            } else {
                showToast(result.getString("msg") ?: "未知错误")
            }
        }).`catch`(fun(error: Any?) {
            uni_hideLoading()
        }
        )
    }
    open override fun `data`(): Map<String, Any?> {
        return utsMapOf("gid" to 0, "members" to utsArrayOf<UTSJSONObject>(), "group" to object : UTSJSONObject() {
            var gid = ""
            var name = ""
            var notice = ""
            var group_jin: Number = 0
        }, "user" to object : UTSJSONObject() {
            var is_admin: Number = 0
            var nickname = ""
        }
        )
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to padStyleMapOf(utsMapOf("backgroundColor" to "#f1f1f1")), "scroll-view" to padStyleMapOf(utsMapOf("flex" to 1)), "qun_member" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 15, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "backgroundColor" to "#ffffff")), "item" to utsMapOf(".qun_member " to utsMapOf("marginBottom" to 10, "marginLeft" to "20rpx", "width" to "120rpx", "display" to "flex", "flexDirection" to "column")), "imagebox" to utsMapOf(".qun_member .item " to utsMapOf("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "boxSizing" to "border-box", "overflow" to "hidden", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "image" to utsMapOf(".qun_member .item .imagebox " to utsMapOf("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "icon-image" to utsMapOf(".qun_member .item .imagebox " to utsMapOf("width" to "64rpx", "height" to "64rpx")), "name" to utsMapOf(".qun_member .item " to utsMapOf("color" to "#666666", "textAlign" to "center", "fontSize" to 12, "marginTop" to 5, "overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis")), "view-member" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "80rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff")), "text" to utsMapOf(".view-member " to utsMapOf("color" to "#999999", "fontSize" to "26rpx"), ".uni__list " to utsMapOf("color" to "#999999")), "view-notice" to padStyleMapOf(utsMapOf("marginTop" to "20rpx", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f5f5f5", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "title" to utsMapOf(".view-notice " to utsMapOf("color" to "#333333", "fontSize" to "36rpx", "marginBottom" to "10rpx")), "content" to utsMapOf(".view-notice " to utsMapOf("color" to "#999999", "fontSize" to "28rpx")), "uni__listview" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "met_20" to padStyleMapOf(utsMapOf("marginTop" to "20rpx")), "uni__list" to padStyleMapOf(utsMapOf("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "txt" to utsMapOf(".uni__list " to utsMapOf("fontSize" to "34rpx", "lineHeight" to "40rpx", "flex" to 1)), "list-icon" to utsMapOf(".uni__list " to utsMapOf("width" to "34rpx", "height" to "34rpx")), "btns" to padStyleMapOf(utsMapOf("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "btn-add" to utsMapOf(".btns " to utsMapOf("backgroundColor" to "#c1342d", "color" to "#ffffff", "height" to "80rpx", "lineHeight" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")))
            }
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", utsMapOf("class" to "page"), utsArrayOf(
            _cV(_component_uni_navbar_lite, utsMapOf("title" to "群资料", "showback" to true, "backurl" to "/pages/chat/message")),
            _cE("scroll-view", utsMapOf("class" to "scroll-view", "bounces" to false, "show-scrollbar" to false), utsArrayOf(
                _cE("view", utsMapOf("class" to "qun_member"), utsArrayOf(
                    _cE(Fragment, null, RenderHelpers.renderList(this.members, fun(k, index, _, _): Any {
                        return _cE("view", utsMapOf("class" to "item", "key" to index), utsArrayOf(
                            _cE("view", utsMapOf("class" to "imagebox"), utsArrayOf(
                                _cE("image", utsMapOf("src" to this.setAvatar(k["avatar"] as String), "class" to "image", "lazy-load" to true, "mode" to "aspectFill"), null, 8, utsArrayOf(
                                    "src"
                                ))
                            )),
                            _cE("text", utsMapOf("class" to "name"), _tD(if (k["nick"] != null && k["nick"] != "") k["nick"] else k["nickname"]), 1)
                        ))
                    }
                    ), 128),
                    if (numberEquals(this.user["is_admin"], 1)) {
                        _cE("view", utsMapOf("key" to 0, "class" to "item", "onClick" to fun(){
                            this.goSet("memlist")
                        }
                        ), utsArrayOf(
                            _cE("view", utsMapOf("class" to "imagebox"), utsArrayOf(
                                _cE("image", utsMapOf("src" to memberAddImage, "class" to "icon-image"))
                            ))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (numberEquals(this.user["is_admin"], 1)) {
                        _cE("view", utsMapOf("key" to 1, "class" to "item", "onClick" to fun(){
                            this.goSet("remove")
                        }
                        ), utsArrayOf(
                            _cE("view", utsMapOf("class" to "imagebox"), utsArrayOf(
                                _cE("image", utsMapOf("src" to memberRemoveImage, "class" to "icon-image"))
                            ))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                _cE("view", utsMapOf("class" to "view-member", "onClick" to fun(){
                    this.goSet("members")
                }
                ), utsArrayOf(
                    _cE("text", utsMapOf("class" to "text"), "查看全部成员 >")
                ), 8, utsArrayOf(
                    "onClick"
                )),
                if (this.group["notice"] != "") {
                    _cE("view", utsMapOf("key" to 0, "class" to "view-notice"), utsArrayOf(
                        _cE("text", utsMapOf("class" to "title"), "群公告"),
                        _cE("text", utsMapOf("class" to "content"), _tD(this.group["notice"]), 1)
                    ))
                } else {
                    _cC("v-if", true)
                }
                ,
                _cE("view", utsMapOf("class" to "uni__listview met_20"), utsArrayOf(
                    _cE("view", utsMapOf("class" to "uni__list"), utsArrayOf(
                        _cE("text", utsMapOf("class" to "txt"), "群ID"),
                        _cE("text", utsMapOf("class" to "text"), _tD(this.group["gid"]), 1)
                    )),
                    _cE("view", utsMapOf("class" to "uni__list", "onClick" to fun(){
                        this.goSet("name")
                    }
                    ), utsArrayOf(
                        _cE("text", utsMapOf("class" to "txt"), "群聊名称"),
                        _cE("text", utsMapOf("class" to "text"), _tD(this.group["name"]), 1),
                        _cE("image", utsMapOf("src" to arrowRightImage, "class" to "list-icon"))
                    ), 8, utsArrayOf(
                        "onClick"
                    )),
                    if (numberEquals(this.user["is_admin"], 1)) {
                        _cE("view", utsMapOf("key" to 0, "class" to "uni__list", "onClick" to fun(){
                            this.goSet("avatar")
                        }
                        ), utsArrayOf(
                            _cE("text", utsMapOf("class" to "txt"), "群头像"),
                            _cE("text", utsMapOf("class" to "text")),
                            _cE("image", utsMapOf("src" to arrowRightImage, "class" to "list-icon"))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (numberEquals(this.user["is_admin"], 1)) {
                        _cE("view", utsMapOf("key" to 1, "class" to "uni__list", "onClick" to fun(){
                            this.goSet("manager")
                        }
                        ), utsArrayOf(
                            _cE("text", utsMapOf("class" to "txt"), "群管理员"),
                            _cE("text", utsMapOf("class" to "text")),
                            _cE("image", utsMapOf("src" to arrowRightImage, "class" to "list-icon"))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (numberEquals(this.user["is_admin"], 1)) {
                        _cE("view", utsMapOf("key" to 2, "class" to "uni__list", "onClick" to fun(){
                            this.goSet("notice")
                        }
                        ), utsArrayOf(
                            _cE("text", utsMapOf("class" to "txt"), "群公告"),
                            _cE("text", utsMapOf("class" to "text")),
                            _cE("image", utsMapOf("src" to arrowRightImage, "class" to "list-icon"))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", utsMapOf("class" to "uni__list", "onClick" to fun(){
                        this.goSet("nickname")
                    }
                    ), utsArrayOf(
                        _cE("text", utsMapOf("class" to "txt"), "我在本群的昵称"),
                        _cE("text", utsMapOf("class" to "text"), _tD(this.user["nickname"]), 1),
                        _cE("image", utsMapOf("src" to arrowRightImage, "class" to "list-icon"))
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                )),
                _cE("view", utsMapOf("class" to "btns"), utsArrayOf(
                    _cE("button", utsMapOf("class" to "btn-add", "onClick" to this.liveGroup), "离开群聊", 8, utsArrayOf(
                        "onClick"
                    ))
                ))
            ))
        ))
    }
}
