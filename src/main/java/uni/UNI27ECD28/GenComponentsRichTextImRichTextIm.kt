/*
 * Renders a Vue component that shows its content prop as one text element per line, colored by the
 * color prop. A watcher on content runs once at creation and again on every change. It splits the
 * string on the literal <br> marker into str_arr. The render function then lists str_arr as text
 * nodes inside a single view. Empty content gives no text nodes.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.split
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions

open class GenComponentsRichTextImRichTextIm : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Split the content into lines at each <br> whenever it changes
        this.`$watch`({
            content
        }, fun(kVal: String) {
            // Empty content goes straight to an empty array, so no blank text node is drawn; for
            // example "a<br>b" becomes ["a", "b"].
            if (kVal != "") {
                str_arr = kVal.split("<br>")
            } else {
                str_arr = UTSArray()
            }
        }, WatchOptions(deep = true, immediate = true))
    }
    override fun `$render`(): Any? {
        return createElementVNode("view", null, utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(this.str_arr, fun(str: String, __key: Number, index: Number?, cached: Any?): Any? {
                // Each line becomes its own text node, and all of them share one inline style
                // built from the color prop.
                return createElementVNode("text", utsMapOf("style" to normalizeStyle(
                    "color:" + this.color
                )), toDisplayString(str), 5)
            }
            ), 256)
        ))
    }
    open var content: String by `$props`
    open var color: String by `$props`
    open var str_arr: UTSArray<String> by `$data`
    companion object {
        var name: String = "rich-text-im"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(UTSArray())
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Both props are strings with defaults, content "" and color #333, so the watcher's
         * immediate first run sees "" when no content is passed.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("content" to utsMapOf("type" to "String", "default" to ""), "color" to utsMapOf("type" to "String", "default" to "#333")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("content", "color")
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("str_arr" to UTSArray<String>())
    }
}
