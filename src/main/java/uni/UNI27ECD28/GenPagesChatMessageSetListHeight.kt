/*
 * Wraps a GenPagesChatMessage as a no-argument function whose every call runs
 * gen_setListHeight_fn.
 */
package uni.UNI27ECD28

internal class GenPagesChatMessageSetListHeight(private val target: GenPagesChatMessage): Function0<Unit> {
    override fun invoke() {
        return target.gen_setListHeight_fn()
    }
}
