/*
 * Serves as a (value, key) callback that URI-encodes each pair as "key=value" and pushes it onto a
 * string array shared through a Ref.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uts.UTSArray
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref

internal class QueryParamAppender(
	private val params: Ref.ObjectRef<UTSArray<String>>
) : (Any?, String) -> Unit {
	override fun invoke(value: Any?, key: String) {
		val encodedKey = encodeURIComponent(key)
		// Numbers are rendered in radix 10 before encoding.
		val encodedValue = encodeURIComponent("" + toString_number_nullable(value, 10))
		this.params.element.push("$encodedKey=$encodedValue")
	}
}
