/*
 * Bound two-argument callable that forwards a touch event and an index string, in that order, to
 * gen_rightIndexTouchMove_fn on the component held in `$this`.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.runtime.UniTouchEvent

open class GenUniModulesLIndexedListComponentsLIndexedListLIndexedListRightIndexTouchMoveRef : Function2<UniTouchEvent, String, Unit> {
  open var `$this`: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList
  constructor(`$this`: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList) {
    this.`$this` = `$this`
  }
  override fun invoke(p0: UniTouchEvent, p1: String) {
    return this.`$this`.gen_rightIndexTouchMove_fn(p0, p1)
  }
}
