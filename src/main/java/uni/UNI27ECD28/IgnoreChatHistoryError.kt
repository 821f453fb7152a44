/*
 * A callable that accepts any value and does nothing with it.
 */
package uni.UNI27ECD28

object IgnoreChatHistoryError : (Any?) -> Unit {
    /**
     * Ignores its argument and changes no page state.
     */
    override operator fun invoke(_res: Any?): Unit {}
}
