/*
 * Slot content for the back-to-top control: a single text node with class topText that shows an up
 * arrow.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

object GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderTopText : Function0<UTSArray<Any?>> {
	override fun invoke(): UTSArray<Any?> { return utsArrayOf(
		_createElementVNode("text", utsMapOf("class" to "topText"), "↑")
	) }
}
