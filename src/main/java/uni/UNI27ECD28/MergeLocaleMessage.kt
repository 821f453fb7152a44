/*
 * Acts as a forEach callback over (value, key) pairs and copies each pair into map. Only the entry
 * whose key equals locale gets message merged over it.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

class MergeLocaleMessage (
    private val locale: String,
    private val map: Map<String, UTSJSONObject>,
    private val message: UTSJSONObject
) : Function2<UTSJSONObject, String, Unit> {
    override fun invoke(value: UTSJSONObject, key: String) {
        if (key == this.locale) {
            // Assigning into a fresh object leaves value untouched; message keys win, so {a:1,b:2}
            // with {b:3} gives {a:1,b:3}.
            this.map.set(key, UTSJSONObject.assign(UTSJSONObject(), value, this.message))
        } else {
            this.map.set(key, value)
        }
    }
}
