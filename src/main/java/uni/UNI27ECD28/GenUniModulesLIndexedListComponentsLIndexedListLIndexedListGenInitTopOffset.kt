/*
 * Measures where the right-side index starts and stores that on the owning component as
 * rightOffsetTop. The value is the index element's offsetTop plus the height of the "top" element.
 * It then clears the component's pending timer.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.plus

@Suppress("UNCHECKED_CAST", "REDUNDANT_CAST", "USELESS_CAST")
open class GenUniModulesLIndexedListComponentsLIndexedListLIndexedListGenInitTopOffset : Function0<Unit> {
  open var `$this`: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList
  constructor(`$this`: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList) {
    this.`$this` = `$this`
  }
  override fun invoke() {
    val rightIndex = getElementById("rightIndex")
    val top = getElementById("top")
    val topHeight: Number = if (top?.offsetHeight == null) 0 else top.offsetHeight
    // Without a rightIndex element the result is 0, with no top height added. For example,
    // offsetTop 40 and a top height of 60 give 100.
    this.`$this`.rightOffsetTop = if (rightIndex?.offsetTop == null) 0 else rightIndex.offsetTop + topHeight
    clearTimeout(this.`$this`.timer)
  }
}
