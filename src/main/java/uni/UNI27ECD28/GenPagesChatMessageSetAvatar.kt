/*
 * Wraps a GenPagesChatMessage as a String-to-String function that returns gen_setAvatar_fn's
 * result for the given type.
 */
package uni.UNI27ECD28

internal class GenPagesChatMessageSetAvatar(private val target: GenPagesChatMessage): Function1<String, String> {
    override fun invoke(type: String): String {
        return target.gen_setAvatar_fn(type)
    }
}
