/*
 * Listener that ignores its argument, for events needing no handling.
 */
package uni.UNI27ECD28

internal val playChatVoiceNoop = object: (Any) -> Unit {
    override fun invoke(_result: Any) {

    }
}
