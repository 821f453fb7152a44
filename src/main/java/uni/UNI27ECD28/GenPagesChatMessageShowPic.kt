/*
 * Wraps a GenPagesChatMessage as a one-argument function that passes each string to
 * gen_showPic_fn.
 */
package uni.UNI27ECD28

internal class GenPagesChatMessageShowPic(private val target: GenPagesChatMessage): Function1<String, Unit> {
    override fun invoke(e: String) {
        return target.gen_showPic_fn(e)
    }
}
