/*
 * Two-argument predicate that passes an item and a time to the page's gen_diffTime_fn.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

open class DiffTimeFn (private val target: GenPagesChatMessage): Function2<UTSJSONObject, Number, Boolean> {
    override fun invoke(item: UTSJSONObject, time: Number): Boolean {
        return target.gen_diffTime_fn(item, time)
    }
}
