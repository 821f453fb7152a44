/*
 * Supplies the component's styles by wrapping the indexed list's styles0 table in an array and
 * returning normalizeCssStyles' result as nested maps.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

object GenUniModulesLIndexedListComponentsLIndexedListLIndexedListStylesProvider : Function0<Map<String, Map<String, Map<String, Any?>>>> {
	override fun invoke(): Map<String, Map<String, Map<String, Any?>>> { return normalizeCssStyles(utsArrayOf(
		GenUniModulesLIndexedListComponentsLIndexedListLIndexedList.styles0
	)) }
}
