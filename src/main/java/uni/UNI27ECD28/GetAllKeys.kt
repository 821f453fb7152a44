/*
 * Copies a map's keys, in iteration order, into a new UTSArray.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

fun getAllKeys(map: Map<String, Any>): UTSArray<String> {
    val keys = UTSArray<String>()
    for (key in map.keys) {
        keys.push(key)
    }
    return keys
}
