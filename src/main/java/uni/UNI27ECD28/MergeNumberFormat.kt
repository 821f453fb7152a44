/*
 * Acts as a forEach callback that copies each (value, key) pair into map, merging format over the
 * value only for the entry keyed by locale.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

class MergeNumberFormat (
    private val locale: String,
    private val map: Map<String, UTSJSONObject>,
    private val format: UTSJSONObject
) : Function2<UTSJSONObject, String, Unit> {
    override fun invoke(value: UTSJSONObject, key: String) {
        if (key == this.locale) {
            // Later sources override earlier ones, so {x:1} merged with format {x:2} stores {x:2}
            // in a new object.
            this.map.set(key, UTSJSONObject.assign(UTSJSONObject(), value, this.format))
        } else {
            this.map.set(key, value)
        }
    }
}
