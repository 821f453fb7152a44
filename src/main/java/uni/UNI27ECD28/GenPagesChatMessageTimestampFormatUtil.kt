/*
 * Wraps a GenPagesChatMessage as a Number-to-String function that returns
 * gen_timestampFormatUtil_fn's result for the given timestamp.
 */
package uni.UNI27ECD28

internal class GenPagesChatMessageTimestampFormatUtil(private val target: GenPagesChatMessage): Function1<Number, String> {
    override fun invoke(timestamp: Number): String {
        return target.gen_timestampFormatUtil_fn(timestamp)
    }
}
