/*
 * Wraps a GenPagesChatMessage as a function from one UTSArray of UTSJSONObject to another, so it
 * can go wherever a Function1 is expected.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The target is fixed at construction, so every call acts on that one page instance.
 */
internal class GenPagesChatMessageUniMid(private val target: GenPagesChatMessage): Function1<UTSArray<UTSJSONObject>, UTSArray<UTSJSONObject>> {
    override fun invoke(currentList: UTSArray<UTSJSONObject>): UTSArray<UTSJSONObject> {
        return target.gen_uniMid_fn(currentList)
    }
}
