/*
 * Touch-move handler for one index entry that passes the event and the captured item string to
 * rightIndexTouchMove.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.runtime.UniTouchEvent

class GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderIndexMove(private val ctx: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList, private val item: String) : Function1<UniTouchEvent, Unit> {
	override fun invoke(event: UniTouchEvent) {
		ctx.rightIndexTouchMove(event, item);
	}
}
