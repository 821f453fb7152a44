/*
 * Renders one notice string as a list-item VNode with class msg-item, wrapping a text node with
 * class notice.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class RenderNoticeItem : Function4<String, Number, Number?, Any?, VNode> {
    override fun invoke(str: String, stri: Number, number: Number?, o: Any?): VNode {
        // The key is "notice" plus the index in base 10, so index 3 gives notice3; the last two
        // arguments are unused.
        return createElementVNode("list-item", utsMapOf("class" to "msg-item", "key" to ("notice" + stri.toString(10))), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "notice"), toDisplayString(str), 1)
        ))
    }
}
