/*
 * Wraps a GenPagesChatMessage as a Number-to-String function that returns
 * gen_timeToDateTimeUtil_fn's result for the given time.
 */
package uni.UNI27ECD28

internal class GenPagesChatMessageTimeToDateTimeUtil(private val target: GenPagesChatMessage): Function1<Number, String> {
    override fun invoke(time: Number): String {
        return target.gen_timeToDateTimeUtil_fn(time)
    }
}
