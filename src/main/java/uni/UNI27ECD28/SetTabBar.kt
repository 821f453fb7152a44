/*
 * Acts as a forEach callback that stores each string array into map under its key, with later
 * calls for a key replacing earlier ones.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

class SetTabBar (
    private val map: Map<String, UTSArray<String>>
) : Function2<UTSArray<String>, String, Unit> {
    override fun invoke(value: UTSArray<String>, key: String) {
        this.map.set(key, value)
    }
}
