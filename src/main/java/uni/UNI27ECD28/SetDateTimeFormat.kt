/*
 * Acts as a forEach callback that stores each (value, key) pair unchanged in map, replacing any
 * entry already under that key.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

class SetDateTimeFormat (
    private val map: Map<String, UTSJSONObject>
) : Function2<UTSJSONObject, String, Unit> {
    override fun invoke(value: UTSJSONObject, key: String) {
        this.map.set(key, value)
    }
}
