/*
 * Comparator for section objects that reads each one's "letter" field and orders it the same way
 * as the string key comparator.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.minus

// sorts sections with letter "#" last, the rest by the first char code of their letter
@Suppress("UNCHECKED_CAST", "REDUNDANT_CAST", "USELESS_CAST")
object GenUniModulesLIndexedListComponentsLIndexedListLIndexedListGenInitLetterCompare : Function2<UTSJSONObject, UTSJSONObject, Number> {
  override fun invoke(a: UTSJSONObject, b: UTSJSONObject): Number {
    // A "#" on a is checked before b is looked at, so two "#" sections compare as 1, not 0.
    if (a.get("letter") === "#") {
      return 1
    } else if (b.get("letter") === "#") {
      return -1
    } else if (a.get("letter") != "" && b.get("letter") != "") {
      val ca = (a.get("letter") as String).charCodeAt(0)
      val cb = (b.get("letter") as String).charCodeAt(0)
      if (ca != null && cb != null) {
        val sub = ca - cb
        return sub
      } else {
        return 0
      }
    } else {
      return 0
    }
  }
}
