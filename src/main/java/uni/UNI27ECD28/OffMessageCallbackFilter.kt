/*
 * Filter predicate that keeps only callbacks not equal to the one being removed.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

internal class OffMessageCallbackFilter (private val callback: (data: UTSJSONObject) -> Unit): ((data: UTSJSONObject) -> Unit) -> Boolean {
    override fun invoke(cb: (data: UTSJSONObject) -> Unit): Boolean {
        return cb != callback
    }
}
