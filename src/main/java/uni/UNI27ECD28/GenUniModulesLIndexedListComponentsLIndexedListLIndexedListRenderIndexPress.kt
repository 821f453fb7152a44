/*
 * Press handler that hands its captured index item to the component's rightIndexTouchStart.
 */
package uni.UNI27ECD28

class GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRenderIndexPress(private val ctx: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList, private val item: String) : Function0<Unit> {
	override fun invoke() {
		ctx.rightIndexTouchStart(item);
	}
}
