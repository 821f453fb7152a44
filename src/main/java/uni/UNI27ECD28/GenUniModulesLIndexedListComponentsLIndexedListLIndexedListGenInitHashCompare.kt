/*
 * Comparator for string keys that orders them by the difference of their first char codes, with
 * the "#" key forced to the end of the order.
 */
package uni.UNI27ECD28

import io.dcloud.uts.charCodeAt
import io.dcloud.uts.minus

// sorts "#" after every letter, the rest by their first char code
@Suppress("UNCHECKED_CAST", "REDUNDANT_CAST", "USELESS_CAST")
object GenUniModulesLIndexedListComponentsLIndexedListLIndexedListGenInitHashCompare : Function2<String, String, Number> {
  override fun invoke(a: String, b: String): Number {
    if (a === "#") {
      return 1
    } else if (b === "#") {
      return -1
    } else {
      val ca = a.charCodeAt(0)
      val cb = b.charCodeAt(0)
      if (ca != null && cb != null) {
        // For example, "C" against "A" gives 67 - 65 = 2, so "C" sorts later. A null code on
        // either side makes the keys count as equal.
        val sub = ca - cb
        return sub
      } else {
        return 0
      }
    }
  }
}
