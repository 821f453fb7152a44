package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesDiscoverWeb : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onLoad(fun(option: OnLoadOptions){
            var linkList: UTSArray<UTSJSONObject> = getStoreLinks() as UTSArray<UTSJSONObject>;
            if (numberEquals(linkList.length, 0)) {
                navigateBack(null);
                return;
            }
            console.log(linkList);
            val linkid: Any? = option["link"] ?: 0;
            // Take title and url from the stored link whose id matches the "link" page parameter
            var i: Number = 0;
            while (i < linkList.length) {
                if ((linkList[i]["id"] ?: 0).toString(10) == linkid.toString()) {
                    val linkurl = linkList[i]["linkurl"] ?: "";
                    val name = linkList[i]["name"] ?: "";
                    this.title = name as String;
                    this.url = linkurl as String;
                }
                i++;
            }
        }
        , __ins);
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(UTSArray(), utsArrayOf(
                GenApp.styles
            ));
        }
        var inheritAttrs = true;
        var inject:Map<String, Map<String, Any>> = utsMapOf();
        var emits:Map<String, Any> = utsMapOf();
        var props:Map<String, Map<String, Any>> = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys:UTSArray<String> = UTSArray();
        var components:Map<String, CreateVueComponent> = utsMapOf();
    }
    open var title: String by `$data`;
    open var url: String by `$data`;
    open var linkid: Number by `$data`;
    open var webviewStyles: UTSJSONObject by `$data`;
    override fun data(): Map<String, Any?> {
        return utsMapOf("title" to "", "url" to "", "linkid" to 0, "webviewStyles" to object : UTSJSONObject() {
            var progress = object : UTSJSONObject() {
                var color = "#00aa7f"
                var width = "100%"
                var height = "100%"
            }
        });
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache;
        with(this) {
            val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
            return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
                createVNode(_component_uni_navbar_lite, utsMapOf("title" to title, "showback" to true, "backurl" to "/pages/discover/index"), null, 8, utsArrayOf(
                    "title"
                )),
                if (isTrue(url)) {
                    createElementVNode("web-view", utsMapOf("key" to 0, "src" to url, "webview-styles" to webviewStyles), null, 8, utsArrayOf(
                        "src",
                        "webview-styles"
                    ));
                } else {
                    createCommentVNode("v-if", true);
                }
            ));
        }
    }
}
