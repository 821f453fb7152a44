/*
 * Wraps a GenPagesChatMessage as a no-argument function whose every call runs gen_setImgList_fn.
 */
package uni.UNI27ECD28

internal class GenPagesChatMessageSetImgList(private val target: GenPagesChatMessage): Function0<Unit> {
    override fun invoke() {
        return target.gen_setImgList_fn()
    }
}
