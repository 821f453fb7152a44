/*
 * Wraps a GenPagesChatMessage as a no-argument function whose every call runs
 * gen_showChooseFun_fn.
 */
package uni.UNI27ECD28

internal class GenPagesChatMessageShowChooseFun(private val target: GenPagesChatMessage): Function0<Unit> {
    override fun invoke() {
        return target.gen_showChooseFun_fn()
    }
}
