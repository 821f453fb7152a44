/*
 * Renders one row of a section as a view keyed by the row index. Inside it sits a text node that
 * shows the row's dataSortField value and is styled with the component's dataTextStyle. Clicking
 * the text calls handleClick with the row object.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString

class GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderItem(private val item: UTSJSONObject, private val ctx: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList) : Function4<UTSJSONObject, Number, Number?, Any?, Any?> {
	/**
	 * Here item is the whole section and item1 is the current row. The index is compared with the
	 * section's data length minus one, so in a three-row section only index 2 drops
	 * "borderBottom". A new click handler object is built for each row on every render.
	 */
	override fun invoke(item1: UTSJSONObject, index: Number, i: Number?, forValue: Any?): Any? { return _createElementVNode("view", utsMapOf("key" to index), utsArrayOf(
		_createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
			"dataText",
			// the last row of a section has no bottom border
			(if (numberEquals(index, (item.get("data") as UTSArray<UTSJSONObject>).length - 1))  {
				""
			} else {
				"borderBottom"
			})
		)), "onClick" to GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderItemClick(ctx, item1), "style" to normalizeStyle(utsArrayOf(
			utsMapOf(),
			ctx.dataTextStyle
		))), _toDisplayString(item1.get(ctx.dataSortField)), 15, utsArrayOf(
			"onClick"
		))
	)) }
}
