/*
 * Click handler that calls the component's handleClick with the row object captured when the row
 * was rendered.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderItemClick(private val ctx: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList, private val item: UTSJSONObject) : Function0<Unit> {
	override fun invoke() {
		ctx.handleClick(item);
	}
}
