/*
 * Builds the child list for one section as a keyed fragment of rows, made by mapping the section's
 * "data" array through the row renderer.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderSection(private val item: UTSJSONObject, private val ctx: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList) : Function0<UTSArray<Any?>> {
	/**
	 * Each row renderer also gets the section object, which it needs to find the last row. If
	 * "data" is not a UTSArray, the cast throws.
	 */
	override fun invoke(): UTSArray<Any?> { return utsArrayOf(
		_createElementVNode(Fragment, null, RenderHelpers.renderList(item.get("data") as UTSArray<UTSJSONObject>, GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderItem(item, ctx)), 128 /* KEYED_FRAGMENT */)
	) }
}
