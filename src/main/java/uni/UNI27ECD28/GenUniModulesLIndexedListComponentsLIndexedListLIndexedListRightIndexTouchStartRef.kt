/*
 * Bound callable that starts an index touch by passing its string argument to
 * gen_rightIndexTouchStart_fn of the held component.
 */
package uni.UNI27ECD28

open class GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRightIndexTouchStartRef : Function1<String, Unit> {
  open var `$this`: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList
  constructor(`$this`: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList) {
    this.`$this` = `$this`
  }
  override fun invoke(p0: String) {
    return this.`$this`.gen_rightIndexTouchStart_fn(p0)
  }
}
