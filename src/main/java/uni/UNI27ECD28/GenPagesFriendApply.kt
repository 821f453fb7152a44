package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesFriendApply : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.userInfo = getUserInfo();
            this.getApply();
        }
        , __ins);
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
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
                return utsMapOf("search-main" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff")), "txt" to utsMapOf(".search-main " to utsMapOf("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx")), "noborder" to utsMapOf(".search-main .txt " to utsMapOf("textAlign" to "center", "color" to "#666666")), "uni-list-cell" to padStyleMapOf(utsMapOf("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "uni-media-list" to utsMapOf(".uni-list-cell " to utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "uni-media-list-logo" to utsMapOf(".uni-list-cell .uni-media-list " to utsMapOf("marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to 0)), "image" to utsMapOf(".uni-list-cell .uni-media-list .uni-media-list-logo " to utsMapOf("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "overflow" to "hidden")), "uni-media-list-body" to utsMapOf(".uni-list-cell .uni-media-list " to utsMapOf("flex" to 1, "display" to "flex", "justifyContent" to "center", "flexDirection" to "column", "textAlign" to "left")), "uni-list-cell-navigate" to utsMapOf(".uni-list-cell .uni-media-list .uni-media-list-body " to utsMapOf("paddingBottom" to "10rpx")), "uni-list-cell-time" to utsMapOf(".uni-list-cell .uni-media-list .uni-media-list-body " to utsMapOf("fontSize" to "26rpx", "color" to "#999999")), "uni-mdedia-btns" to utsMapOf(".uni-list-cell .uni-media-list " to utsMapOf("width" to "120rpx", "display" to "flex", "justifyContent" to "center", "flexDirection" to "column")), "button" to utsMapOf(".uni-list-cell .uni-media-list .uni-mdedia-btns " to utsMapOf("!width" to "100%", "!height" to "50rpx", "!lineHeight" to "50rpx", "!paddingTop" to 0, "!paddingRight" to 0, "!paddingBottom" to 0, "!paddingLeft" to 0, "!fontSize" to "26rpx", "color:first-child" to "#ffffff", "backgroundImage:first-child" to "linear-gradient(to right, #48c6ef, #00aa7f)", "backgroundColor:first-child" to "rgba(0,0,0,0)", "marginTop:last-child" to "10rpx")))
            }
    }
    open var setAvatar = this::gen_setAvatar_fn
    open fun gen_setAvatar_fn(avatar: String): String {
        return userAvatar(avatar);
    }
    open var doApply = this::gen_doApply_fn
    open var subApply = this::gen_subApply_fn
    open var getApply = this::gen_getApply_fn
    open fun gen_subApply_fn(id: Number, type: Number) {
        showLoading(ShowLoadingOptions(title = "提交中"));
        apiFriendDoApply(FRIEND_DOAPPLY_TYPE(id, type)).then(fun(res: Any){
            hideLoading();
            val resultObj: UTSJSONObject = res as UTSJSONObject;
            if (numberEquals(resultObj.getNumber("status"), 200)) {
                this.getApply();
            } else {
                val msg = resultObj.getString("msg");
                showToast((if (msg == null) {
                    "未知错误";
                } else {
                    msg;
                }));
            }
        }
        ).`catch`(fun(_: Any?){
            hideLoading();
        }
        );
    }
    open fun gen_doApply_fn(id: Number, type: Number) {
        if (numberEquals(type, 2)) {
            showModal(ShowModalOptions(title = "拒绝好友", content = "确定要拒绝吗?", success = fun(res: UniShowModalResult){
                if (res.confirm) {
                    this.subApply(id, type);
                }
            }
            ));
        } else {
            this.subApply(id, type);
        }
    }
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var userInfo: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("list" to UTSArray<UTSJSONObject>(), "userInfo" to object : UTSJSONObject() {
            var uid: Number = 0
        });
    }
    open fun gen_getApply_fn() {
        showLoading(ShowLoadingOptions(title = "加载中"));
        apiFriendApply().then(fun(res: Any){
            hideLoading();
            val resultObj: UTSJSONObject = res as UTSJSONObject;
            if (numberEquals(resultObj.getNumber("status"), 200)) {
                this.list = resultObj.getArray("data") as UTSArray<UTSJSONObject>;
            } else {
                val msg = resultObj.getString("msg");
                showToast((if (msg == null) {
                    "未知错误";
                } else {
                    msg;
                }));
            }
        }
        ).`catch`(fun(_: Any?){
            hideLoading();
        }
        );
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
        return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "好友申请", "showback" to true, "backurl" to "/pages/friend/index")),
            createElementVNode("view", utsMapOf("class" to "search-main"), utsArrayOf(
                if (numberEquals(list.length, 0)) {
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "txt"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "noborder"), "没有数据~")
                    ));
                } else {
                    createCommentVNode("v-if", true);
                }
                ,
                if (list.length > 0) {
                    createElementVNode("view", utsMapOf("key" to 1), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(list, fun(item, index, __index, _cached): Any {
                            return createElementVNode("view", utsMapOf("class" to "uni-list-cell", "key" to index, "hover-class" to "none"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "uni-media-list"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "uni-media-list-logo"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("class" to "image", "src" to _ctx.setAvatar(item["avatar"] as String), "lazy-load" to true), null, 8, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "uni-media-list-body"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "uni-list-cell-navigate"), toDisplayString(item["nickname"]), 1),
                                        createElementVNode("text", utsMapOf("class" to "uni-list-cell-time"), "申请时间：" + toDisplayString(item["datetime"]), 1)
                                    )),
                                    if (isTrue(numberEquals(item["fid"], _ctx.userInfo["uid"]) && numberEquals(item["status"], 0))) {
                                        createElementVNode("view", utsMapOf("key" to 0, "class" to "uni-mdedia-btns"), utsArrayOf(
                                            createElementVNode("button", utsMapOf("class" to "button", "onClick" to fun(){
                                                _ctx.doApply(item["id"] as Number, 1);
                                            }
                                            ), "通过", 8, utsArrayOf(
                                                "onClick"
                                            )),
                                            createElementVNode("button", utsMapOf("class" to "button", "onClick" to fun(){
                                                _ctx.doApply(item["id"] as Number, 2);
                                            }
                                            ), "拒绝", 8, utsArrayOf(
                                                "onClick"
                                            ))
                                        ));
                                    } else {
                                        createElementVNode("view", utsMapOf("key" to 1, "class" to "uni-mdedia-btns"), utsArrayOf(
                                            if (numberEquals(item["status"], 0)) {
                                                createElementVNode("text", utsMapOf("key" to 0), "申请中");
                                            } else {
                                                createCommentVNode("v-if", true);
                                            }
                                            ,
                                            if (numberEquals(item["status"], 1)) {
                                                createElementVNode("text", utsMapOf("key" to 1), "已通过");
                                            } else {
                                                createCommentVNode("v-if", true);
                                            }
                                            ,
                                            if (numberEquals(item["status"], 2)) {
                                                createElementVNode("text", utsMapOf("key" to 2), "已拒绝");
                                            } else {
                                                createCommentVNode("v-if", true);
                                            }
                                        ));
                                    }
                                ))
                            ));
                        }
                        ), 128)
                    ));
                } else {
                    createCommentVNode("v-if", true);
                }
            ))
        ));
    }
}
