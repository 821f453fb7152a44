/*
 * Wraps a GenPagesChatMessage as a no-argument function whose every call runs gen_socketSend_fn.
 */
package uni.UNI27ECD28

internal class GenPagesChatMessageSocketSend(private val target: GenPagesChatMessage): Function0<Unit> {
    override fun invoke() {
        return target.gen_socketSend_fn()
    }
}
