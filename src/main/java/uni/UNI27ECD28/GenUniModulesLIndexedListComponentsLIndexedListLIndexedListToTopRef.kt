/*
 * Parameterless callable that runs gen_toTop_fn on the list component it was built with.
 */
package uni.UNI27ECD28

open class GenUniModulesLIndexedListComponentsLIndexedListLIndexedListToTopRef : Function0<Unit> {
  open var `$this`: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList
  constructor(`$this`: GenUniModulesLIndexedListComponentsLIndexedListLIndexedList) {
    this.`$this` = `$this`
  }
  override fun invoke() {
    return this.`$this`.gen_toTop_fn()
  }
}
