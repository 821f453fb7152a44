package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesChatNickname : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions){
            var gid = option["gid"] ?: "0";
            if (gid == "0") {
                switchTab(SwitchTabOptions(
                    url = "/pages/chat/index"
                ));
                return;
            }
            this.gid = parseInt(gid);
            this.getGroupInfo();
        }, __ins);
    }
    override fun `$render`(): Any {
        var _ctx = this;
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
        return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
            createVNode(_component_uni_navbar_lite, utsMapOf("title" to "修改群内的昵称", "showback" to true, "backurl" to ("/pages/chat/group?gid=" + this.gid.toString(10))), utsMapOf("right" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "righttext", "onClick" to _ctx.save), "确定", 8, utsArrayOf(
                        "onClick"
                    ))
                );
            }), 
            "_" to 1), 8, utsArrayOf(
                "backurl"
            )),
            createElementVNode("view", utsMapOf("class" to "uni__listview"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "item uni__list uni__material"), utsArrayOf(
                    createElementVNode("input", utsMapOf("modelValue" to _ctx.value, "onInput" to fun(`$event`: UniInputEvent){_ctx.value = `$event`.detail.value}, "class" to "input", "name" to "nickname", "placeholder" to "请输入昵称"), null, 40, utsArrayOf(
                        "modelValue",
                        "onInput"
                    ))
                ))
            ))
        ));
    }
    open var gid: Number by `$data`;
    open var value: String by `$data`;
    override fun data(): Map<String, Any?> {
        return utsMapOf("gid" to 0, "value" to "");
    }
    open var getGroupInfo = ::gen_getGroupInfo_fn;
    open fun gen_getGroupInfo_fn() {
        showLoading(ShowLoadingOptions(
            title = "加载中"
        ));
        apiGroupOnInfo(GROUP_GROUPINFO_TYPE(gid = this.gid)).then(fun(res: Any){
            hideLoading();
            var json = res as UTSJSONObject;
            if (numberEquals(json.getNumber("status"), 200)) {
                var data = json.getJSON("data") as UTSJSONObject;
                // ingroup 0: no longer a member, 1: the group no longer exists
                if (numberEquals(data.get("ingroup"), 0)) {
                    showToast("您已不在该群聊");
                    setTimeout(fun(){
                        switchTab(SwitchTabOptions(
                            url = "/pages/chat/index"
                        ));
                    }, 1000);
                } else if (numberEquals(data.get("ingroup"), 1)) {
                    showToast("群组不存在");
                    setTimeout(fun(){
                        switchTab(SwitchTabOptions(
                            url = "/pages/chat/index"
                        ));
                    }, 1000);
                } else {
                    this.value = (data.get("user") as UTSJSONObject).get("nickname") as String;
                }
            } else {
                showToast(json.getString("msg") ?: "未知错误");
            }
        }).catch(fun(e: Any?) {
            hideLoading();
        });
    }
    open var save = ::gen_save_fn;
    open fun gen_save_fn() {
        if (this.value == "") {
            showToast("请输入昵称");
            return;
        }
        showLoading(ShowLoadingOptions(
            title = "保存中"
        ));
        apiGroupNick(GROUP_NICK_TYPE(name = this.value, gid = this.gid)).then(fun(res: Any){
            hideLoading();
            var json = res as UTSJSONObject;
            if (numberEquals(json.getNumber("status"), 200)) {
                showToast("保存成功！");
                setTimeout(fun(){
                    redirectTo(RedirectToOptions(
                        url = "/pages/chat/group?gid=" + this.gid.toString(10)
                    ));
                }, 1000);
            } else {
                showToast(json.getString("msg") ?: "未知错误");
            }
        }).catch(fun(e: Any?) {
            hideLoading();
            showToast("保存失败");
        });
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
                    "righttext" to padStyleMapOf(utsMapOf("width" to "80rpx", "height" to "40rpx", "lineHeight" to "40rpx", "color" to "#c1342d", "textAlign" to "right")),
                    "uni__list" to padStyleMapOf(utsMapOf("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "display" to "flex", "alignItems" to "center")),
                    "input" to utsMapOf(".uni__list " to utsMapOf("width" to "100%", "height" to "60rpx", "lineHeight" to "60rpx")),
                    "uni__listview" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")),
                    "met_20" to padStyleMapOf(utsMapOf("marginTop" to "20rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
