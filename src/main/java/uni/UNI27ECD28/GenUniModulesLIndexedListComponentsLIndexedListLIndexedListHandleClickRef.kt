/*
 * Bound callable that forwards one JSON object to the owning list component's gen_handleClick_fn.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

open class GenUniModulesLIndexedListComponentsLIndexedListLIndexedListHandleClickRef : Function1<UTSJSONObject, Unit> {
  open var `$this`: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList
  constructor(`$this`: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList) {
    this.`$this` = `$this`
  }
  override fun invoke(p0: UTSJSONObject) {
    return this.`$this`.gen_handleClick_fn(p0)
  }
}
